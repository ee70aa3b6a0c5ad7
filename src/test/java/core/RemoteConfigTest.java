/*
 * Checks that RemoteConfig serves the cached file right after init, and takes the download once it
 * arrives, writing the new body to the cache. A local HttpServer holds its reply until a latch is
 * released, so the first read can only see the cached 4. The test then polls for up to ten seconds
 * until 7 appears.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
	@Test
	public void servesTheCachedFileUntilTheDownloadReplacesIt() throws Exception {
		Context context = BaseApplication.getContext();
		File cache = new File(context.getFilesDir(), "conf.bs");
		try(FileOutputStream out = new FileOutputStream(cache)) {
			out.write("{\"Data\":{\"PingCount\":4}}".getBytes("UTF-8"));
		}
		final CountDownLatch release = new CountDownLatch(1);
		// Port 0 lets the system pick a free port, which getAddress then reports.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/conf", exchange -> {
			try {
				// The reply waits here until countDown, or at most ten seconds.
				release.await(10, TimeUnit.SECONDS);
			} catch(InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			byte[] body = "{\"Data\":{\"PingCount\":7}}".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			RemoteConfig config = RemoteConfig.getInstance();
			config.init(context, "conf.bs",
					"http://127.0.0.1:" + server.getAddress().getPort() + "/conf");
			assertEquals(4, config.getInt(-1, "Data", "PingCount"));
			release.countDown();
			long deadline = System.currentTimeMillis() + 10000;
			// The download lands on a background thread, so the test polls. The volatile config
			// field lets this thread see the replaced object.
			while(config.getInt(-1, "Data", "PingCount") != 7 && System.currentTimeMillis() < deadline) {
				Thread.sleep(20);
			}
			assertEquals(7, config.getInt(-1, "Data", "PingCount"));
			assertTrue(new String(Files.readAllBytes(cache.toPath()), "UTF-8").contains("7"));
			// A missing last key and a missing middle object both yield the default, -1.
			assertEquals(-1, config.getInt(-1, "Data", "PopUpNextInterval"));
			assertEquals(-1, config.getInt(-1, "Other", "PingCount"));
		} finally {
			server.stop(0);
		}
	}
}
