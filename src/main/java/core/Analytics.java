/*
 * Forwards each logged event, with a map holding either no pairs or the one key-value pair given,
 * to whichever of two static listener slots is set, and reads and writes the premium flag and an
 * action counter in the shared Preferences. Registering a slot again replaces its earlier
 * listener. The last two methods are helpers: one loads a typeface from the app's assets, the
 * other opens a mailto send intent for feedback.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands each event to the Firebase and the Facebook listener, and keeps the player's premium
 * status and action count.
 */
public class Analytics {
	/**
	 * Package-visible so BaseApplication.record writes the very key that isPremium reads.
	 */
	static final String PREMIUM_KEY = "premium";
	private static final String ACTION_COUNT_KEY = "action_count";
	private static Listener firebase;
	private static Listener facebook;
	
	public interface Listener {
		void onEvent(String event, Map<String, String> data);
	}
	
	public static void registerFirebase(Listener listener) {
		firebase = listener;
	}
	
	public static void registerFacebook(Listener listener) {
		facebook = listener;
	}
	
	public static void logEvent(String event) {
		send(event, new HashMap<String, String>());
	}
	
	public static void logEvent(String event, String key, String value) {
		Map<String, String> data = new HashMap<>();
		data.put(key, value);
		send(event, data);
	}
	
	/**
	 * Both listeners receive the same map object, in a fixed order: the first slot, then the
	 * second. A slot still null is skipped, so an event logged before registration reaches
	 * neither.
	 */
	private static void send(String event, Map<String, String> data) {
		if(firebase != null) {
			firebase.onEvent(event, data);
		}
		if(facebook != null) {
			facebook.onEvent(event, data);
		}
	}
	
	public static boolean isPremium() {
		return Preferences.getInstance().getBoolean(PREMIUM_KEY, false);
	}
	
	/**
	 * Counts from 0 when the key is unset, so the first call stores 1, and the next stores 2.
	 */
	public static void incrementActionCount() {
		Preferences.getInstance().putInt(ACTION_COUNT_KEY, getActionCount() + 1);
	}
	
	public static int getActionCount() {
		return Preferences.getInstance().getInt(ACTION_COUNT_KEY, 0);
	}
	
	public static Typeface loadTypeface(String assetPath, Context context) {
		return Typeface.createFromAsset(context.getAssets(), assetPath);
	}
	
	public static void sendFeedbackEmail(Activity activity, String address, String subject,
			String body) {
		// The mailto URI carries only the address; subject and body travel as extras.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		activity.startActivity(intent);
	}
}
