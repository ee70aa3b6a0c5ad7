/*
 * Shows the settings screen. After inflating the layout it sets a medium font on one text view and
 * wires six click handlers, each logging an event. Back closes the activity, rate opens the rate
 * guide with feedback extras, and feedback sends an email. Privacy opens the policy URL, purchase
 * opens PremiumActivity, and restore asks the application to restore purchases.
 */
package com.galrifen.truthdare;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ht.commons.rate.RateGuideActivity;

import core.BaseApplication;
import core.Analytics;

import app.category.LayoutIds;
import app.category.StringIds;
import app.category.ViewIds;

public class SettingsActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.layoutSettings);
    ((TextView) findViewById(ViewIds.searchView)).setTypeface(Analytics.loadTypeface("fonts/Montserrat-Medium.ttf",BaseApplication.getApplication()));
    findViewById(ViewIds.drawerLayout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Analytics.logEvent("Settings_Back_Pressed");
        finish();
      }
    });
    findViewById(ViewIds.switchView).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(SettingsActivity.this, RateGuideActivity.class);
        intent.putExtra("EXTRA_EMAIL", "feedback@apps-studio.example");
        intent.putExtra("EXTRA_BODY","Truth or Dare Android Feedback");
        // The subject is built from the app name string resource, for example "Android " followed
        // by that name.
        intent.putExtra("EXTRA_SUBJECT", "Android "+getString(StringIds.appName));
        try {
          // A failed start is swallowed, and the rate event below is logged either way.
          startActivity(intent);
        } catch (Exception ignored) {
        }
        Analytics.logEvent("Settings_Rate_Clicked");
      }
    });
    // Despite its id name, this view sends the feedback email rather than closing anything.
    findViewById(ViewIds.closeButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Analytics.logEvent("Settings_Feedback_Clicked");
        Analytics.sendFeedbackEmail(SettingsActivity.this,"feedback@apps-studio.example","Truth or Dare","--Android Truth or Dare");
      }
    });
    findViewById(ViewIds.menuItem).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(BuildConfig.PP_URL));
          // With no app able to view the URL this throws, and the catch drops it; the privacy
          // event sits inside the try, so it is logged only on a successful start.
          startActivity(intent);
          Analytics.logEvent("Settings_Privacy_Clicked");
        } catch (Exception ignored) {

        }

      }
    });
    findViewById(ViewIds.iconView).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent=new Intent(SettingsActivity.this,PremiumActivity.class);
        // Unlike the rate and privacy handlers, this start is not wrapped in a try.
        startActivity(intent);
        Analytics.logEvent("Settings_Purchase_Clicked");
      }
    });
    findViewById(ViewIds.checkBox).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // getInstance() casts the global application, so this needs TruthDareApplication as the
        // running application class.
        TruthDareApplication.getInstance().restorePurchases();
        Analytics.logEvent("Settings_Restore_Clicked");
      }
    });
  }
}
