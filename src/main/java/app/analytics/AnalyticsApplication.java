/*
 * Application base that, on create, plugs Firebase and Facebook event sinks into Analytics, then
 * starts logging, remote config and SKU setup, and finally calls the onInitialized hook. Each sink
 * copies the event's string map into a Bundle and creates its SDK logger lazily on the first
 * event, keeping that instance in a field for later events. Subclasses in this package can
 * override onInitialized to run after all setup steps have finished.
 */
package app.analytics;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import core.Analytics;
import core.BaseApplication;
import core.Logger;
import core.RemoteConfig;

import java.util.Map;

public abstract class AnalyticsApplication extends BaseApplication {
	/**
	 * Created on the first Firebase event rather than at startup, then reused for every later
	 * event.
	 */
	private FirebaseAnalytics analyticsFirebase;
	private AppEventsLogger analyticsFacebook;
	
	@Override
	public void onCreate() {
		super.onCreate();
		Analytics.registerFirebase(
				new Analytics.Listener() {
					@Override
					public void onEvent(String event, Map<String, String> data) {
						Bundle bundle = new Bundle();
						for(Map.Entry<String, String> entry : data.entrySet()) {
							// An empty map yields an empty Bundle; every value is stored as a
							// string.
							bundle.putString(entry.getKey(), entry.getValue());
						}
						
						if(analyticsFirebase == null) {
							analyticsFirebase = FirebaseAnalytics.getInstance(
									BaseApplication.getContext());
						}
						
						analyticsFirebase.logEvent(event, bundle);
					}
				});
		Analytics.registerFacebook(
				new Analytics.Listener() {
					@Override
					public void onEvent(String event, Map<String, String> data) {
						Bundle bundle = new Bundle();
						for(Map.Entry<String, String> entry : data.entrySet()) {
							bundle.putString(entry.getKey(), entry.getValue());
						}
						// Runs on every Facebook event, not once; the cast value is unboxed, so
						// DEBUG must resolve to a non-null Boolean.
						if((Boolean) BuildConfigValues.get(BaseApplication.getContext(), "DEBUG")) {
							FacebookSdk.setIsDebugEnabled(true);
							FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
						}
						
						if(analyticsFacebook == null) {
							analyticsFacebook = AppEventsLogger.newLogger(
									BaseApplication.getContext());
						}
						
						analyticsFacebook.logEvent(event, bundle);
					}
				});
		
		Logger.init(false, getPackageName());
		Logger.log("Application has initialized");
		
		RemoteConfig.getInstance().init(BaseApplication.getContext(), "conf.bs",
				(String) BuildConfigValues.get(this, "REMOTE_CONF_URL"));
		setSkus((String) BuildConfigValues.get(this, "SKU_PRO_INAPP"),
				(String) BuildConfigValues.get(this, "SKU_PRO_SUB_WEEKLY"),
				(String) BuildConfigValues.get(this, "SKU_PRO_SUB_MONTHLY"),
				(String) BuildConfigValues.get(this, "SKU_PRO_SUB_YEARLY"),
				(String) BuildConfigValues.get(this, "SKU_PRO_GIFT_SUB_YEARLY"));
		
		// Called last, after the listeners, logger, remote config and SKUs are set, so an override
		// can rely on all of them.
		onInitialized();
	}
	
	void onInitialized() {
	
	}
}
