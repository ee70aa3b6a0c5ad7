package com.ht.commons.v2;

import android.app.Activity;

/**
 * Stand-in for the maker's library activity that MainActivity extends (the library is not
 * served): a plain Activity.
 */
public class BSV2IronSourceActivity extends Activity {
}
