/*
 * Hosts the home screen. onCreate inflates the main layout, puts a new HomeFragment into the
 * fragment container, initialises ads and logs a creation event. Back presses either clear the
 * fragment back stack or fall through to the default activity behaviour, and any exception along
 * the way is logged as an event and not rethrown.
 */
package com.galrifen.truthdare;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.ht.commons.v2.BSV2IronSourceActivity;

import app.category.HomeFragment;
import app.category.LayoutIds;
import app.category.ViewIds;

import core.Ads;
import core.Analytics;

public class MainActivity extends BSV2IronSourceActivity {
    public static String keyToken="q9eef9e@";

    HomeFragment mainFragment;
    @Override
    public void onBackPressed() {
        try {

            FragmentManager fm = getFragmentManager();
            // With more than one entry the whole back stack is cleared at once
            if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // With zero or one stack entry the default handling runs, which usually closes the
            // activity.
            super.onBackPressed();
        }
    } catch (Exception ee) {
        Analytics.logEvent("onBackPressed error");
    }
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.layoutMain);
    mainFragment =new HomeFragment();
      FragmentTransaction transaction = getFragmentManager().beginTransaction();
    transaction.replace(ViewIds.fragmentContainer, mainFragment);
    // This commit still goes through after the state has been saved, but the change can then be
    // lost if the activity is recreated.
    transaction.commitAllowingStateLoss();

    Ads.getInstance().init(this,false);
      Analytics.logEvent("Main_View_Created");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();

  }
}
