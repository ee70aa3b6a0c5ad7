package core;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the ad network, which can't be had here: its interstitial is a placeholder dialog,
 * loaded at once.
 */
public class Ads {
	private static final Ads instance = new Ads();
	private boolean loaded;
	
	public interface AdCallback {
		void onShown();
	}
	
	protected Ads() {
	}
	
	public static Ads getInstance() {
		return instance;
	}
	
	public void init(Activity activity, boolean testMode) {
		loaded = true;
	}
	
	public boolean isReady(String placement) {
		return loaded;
	}
	
	/**
	 * Shows the interstitial and tells the callback; the next one is ready at once.
	 */
	public void show(String placement, Activity activity, AdCallback callback) {
		new AlertDialog.Builder(activity).setMessage("Advertisement").setPositiveButton("Close", null).show();
		callback.onShown();
	}
}
