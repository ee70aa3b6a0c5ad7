package com.ht.commons.rate;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's library rate guide (the library is not served): shows the feedback
 * address and subject that it was handed.
 */
public class RateGuideActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(32, 32, 32, 32);
		text.setText("Enjoying the game? Rate it, or write to "
				+ getIntent().getStringExtra("EXTRA_EMAIL") + "\n"
				+ getIntent().getStringExtra("EXTRA_SUBJECT"));
		setContentView(text);
	}
}
