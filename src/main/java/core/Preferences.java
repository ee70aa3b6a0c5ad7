/*
 * Wraps one private SharedPreferences file named after the package, reached through a single
 * shared instance. Each call fetches the file through BaseApplication's context, so it needs
 * BaseApplication.onCreate to have run first.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, looked up on each call so that it follows the running application.
 */
public class Preferences {
	private static final Preferences instance = new Preferences();
	
	protected Preferences() {
	}
	
	public static Preferences getInstance() {
		return instance;
	}
	
	private SharedPreferences prefs() {
		Context context = BaseApplication.getContext();
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}
	
	public int getInt(String key, int defaultValue) {
		return prefs().getInt(key, defaultValue);
	}
	
	public void putInt(String key, int value) {
		// apply saves in the background, but the next read already sees the new value.
		prefs().edit().putInt(key, value).apply();
	}
	
	public boolean getBoolean(String key, boolean defaultValue) {
		return prefs().getBoolean(key, defaultValue);
	}
	
	public void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}
}
