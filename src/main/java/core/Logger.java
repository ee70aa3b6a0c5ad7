/*
 * Writes info lines under the tag that init set, and debug lines under the caller's own tag, but
 * only after init enabled debug.
 */
package core;

import android.util.Log;

public class Logger {
	private static boolean debug;
	private static String tag = "app";
	
	public static void init(boolean debugEnabled, String logTag) {
		debug = debugEnabled;
		tag = logTag;
	}
	
	public static void log(String message) {
		Log.i(tag, message);
	}
	
	/**
	 * Written only when init was given debug true.
	 */
	public static void debug(String logTag, String message) {
		if(debug) {
			Log.d(logTag, message);
		}
	}
}
