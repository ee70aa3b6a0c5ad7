package core;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * JSON settings from a server, cached in the app's files dir so that the last good copy serves
 * until a new one arrives.
 */
public class RemoteConfig {
	private static final RemoteConfig instance = new RemoteConfig();
	private volatile JSONObject config = new JSONObject();
	
	protected RemoteConfig() {
	}
	
	public static RemoteConfig getInstance() {
		return instance;
	}
	
	/**
	 * Reads the cached copy now, then fetches url on a background thread; a download that parses
	 * replaces the settings and the cached copy.
	 */
	public void init(Context context, String fileName, final String url) {
		final File cache = new File(context.getFilesDir(), fileName);
		config = new JSONObject();
		if(cache.exists()) {
			try {
				config = new JSONObject(read(new FileInputStream(cache)));
			} catch(Exception e) {
				Logger.log("remote config cache unreadable: " + e.getMessage());
			}
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					String body = read(connection.getInputStream());
					JSONObject downloaded = new JSONObject(body);
					FileOutputStream out = new FileOutputStream(cache);
					out.write(body.getBytes("UTF-8"));
					out.close();
					config = downloaded;
				} catch(Exception e) {
					Logger.log("remote config fetch failed: " + e.getMessage());
				}
			}
		}).start();
	}
	
	/**
	 * Walks the JSON objects along path, e.g. "Data", "PingCount"; defaultValue where a step is
	 * missing.
	 */
	public int getInt(int defaultValue, String... path) {
		JSONObject node = config;
		for(int i = 0; i < path.length - 1 && node != null; i++) {
			node = node.optJSONObject(path[i]);
		}
		return node == null ? defaultValue : node.optInt(path[path.length - 1], defaultValue);
	}
	
	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len;
		while((len = in.read(buffer)) >= 0) {
			out.write(buffer, 0, len);
		}
		in.close();
		return out.toString("UTF-8");
	}
}
