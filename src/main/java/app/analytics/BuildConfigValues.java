package app.analytics;

import android.content.Context;

/**
 * Reads the app's build values by name, from the BuildConfig class of the running package.
 */
public abstract class BuildConfigValues {
	public static Object get(Context context, String name) {
		try {
			return Class.forName(context.getPackageName() + ".BuildConfig").getField(name).get(null);
		} catch(Exception e) {
			return null;
		}
	}
}
