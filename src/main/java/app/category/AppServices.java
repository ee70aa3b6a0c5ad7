package app.category;

/**
 * The app's services under the names that this package calls them by; each is its core class.
 */
public abstract class AppServices {
	public static class Preferences extends core.Preferences {
	}
	
	public static class Analytics extends core.Analytics {
	}
	
	public static class RemoteConfig extends core.RemoteConfig {
	}
	
	public static class Ads extends core.Ads {
	}
	
	public static class Logger extends core.Logger {
	}
}
