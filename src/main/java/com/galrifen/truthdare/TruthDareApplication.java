/*
 * Application class for the app. getInstance casts the global application to this type. onCreate
 * sets up logging with the debug flag and package name, runs initialize, then touches the card
 * repository.
 */
package com.galrifen.truthdare;

import core.BaseApplication;
import core.Logger;

import app.analytics.AnalyticsApplication;

import app.category.CardRepository;

public class TruthDareApplication extends AnalyticsApplication {
    public static TruthDareApplication getInstance() {
        return (TruthDareApplication) BaseApplication.getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.init(BuildConfig.DEBUG, getPackageName());
        initialize();
        // The returned instance is discarded; the call only makes getInstance run at startup,
        // after initialize.
        CardRepository.getInstance();
    }
}
