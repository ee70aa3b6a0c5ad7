/*
 * Shows the premium screen. onCreate sets this activity as click listener on six product views and
 * gives one further view a handler that closes the screen. onClick tests the clicked view's id
 * against each product id. It logs a matching event, and for five of them it asks the application
 * to purchase a fixed product id. The first one only shows a toast saying the soft set is free.
 */
package com.galrifen.truthdare;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import core.BaseApplication;
import core.Analytics;

import app.category.LayoutIds;
import app.category.ViewIds;

public class PremiumActivity extends Activity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int id=v.getId();
        // These are separate ifs, not else-ifs, so every branch whose id equals the clicked id
        // runs.
        if(id==ViewIds.buttonNext) {
            Toast.makeText(this, "The soft collection is free for play.", Toast.LENGTH_LONG).show();
            Analytics.logEvent("Premium_Soft_Clicked");
        }
        if(id==ViewIds.itemSubtitle) {
            // The cast requires TruthDareApplication to be the running application class, or a
            // ClassCastException is thrown.
            Analytics.logEvent("Premium_Hot_Clicked");
            ((TruthDareApplication) BaseApplication.getApplication()).purchase(this, "truth_or_dare_hot");
        }
        if(id==ViewIds.itemTitle) {
            Analytics.logEvent("Premium_Hard_Clicked");
            ((TruthDareApplication) BaseApplication.getApplication()).purchase(this, "truth_or_dare_hard");
        }
        if(id==ViewIds.footerText) {
            Analytics.logEvent("Premium_Extreme_Clicked");
            ((TruthDareApplication) BaseApplication.getApplication()).purchase(this, "truth_or_dare_extreme");
        }
        if(id==ViewIds.tabLayout) {
            Analytics.logEvent("Premium_Couple_Clicked");
            ((TruthDareApplication) BaseApplication.getApplication()).purchase(this, "truth_or_dare_couple");
        }
        if(id==ViewIds.rootLayout) {
            Analytics.logEvent("Premium_All_Clicked");
            ((TruthDareApplication) BaseApplication.getApplication()).purchase(this, "truth_or_dare_all");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and
        // setOnClickListener fails.
        setContentView(LayoutIds.layoutPremium);
        findViewById(ViewIds.buttonNext).setOnClickListener(this);
        findViewById(ViewIds.itemSubtitle).setOnClickListener(this);
        findViewById(ViewIds.itemTitle).setOnClickListener(this);
        findViewById(ViewIds.footerText).setOnClickListener(this);
        findViewById(ViewIds.tabLayout).setOnClickListener(this);
        findViewById(ViewIds.rootLayout).setOnClickListener(this);
        findViewById(ViewIds.emptyView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the event below is still logged.
                finish();
                Analytics.logEvent("Premium_Close_Button_Clicked");
            }
        });

    }
}
