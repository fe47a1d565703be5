/*
 * Runs the Filesystem plugin's downloadFile through a real MainActivity bridge against a local
 * HTTP server. It checks the saved cache file, the progress event and the rejection on an HTTP
 * error. download serves a 20000-byte body at /file and a 404 elsewhere, calls the plugin, then
 * polls until the page holds an answer for call id 1.
 */
package com.capacitorjs.plugins.filesystem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.getcapacitor.*;
import com.lorratro.app.MainActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesystemTest {
	private final byte[] body = new byte[20000];
	/**
	 * A copy-on-write list, so answers can be added while the polling loop streams over it.
	 */
	private final List<String> page = new CopyOnWriteArrayList<>();
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private String download(String path, String file) throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			boolean found = x.getRequestURI().getPath().equals("/file");
			// A length of -1 sends the 404 with no body.
			x.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			x.getResponseBody().write(found ? body : new byte[0]);
			x.close();
		});
		server.start();
		try {
			Bridge bridge = activity.getBridge();
			bridge.setPage(page::add);
			JSObject data = new JSObject().put("url", "http://127.0.0.1:" + server.getAddress().getPort() + path)
					.put("path", file).put("directory", "CACHE").put("progress", true);
			bridge.callPluginMethod("Filesystem", "downloadFile", new PluginCall(bridge, "Filesystem", "1", "downloadFile", data));
			// Polls up to 250 times at 20 ms, about five seconds. Each round idles the main looper
			// so posted callbacks run.
			for (int i = 0; i < 250 && page.stream().noneMatch(l -> l.contains("#1 ")); i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// Unescapes JSON's escaped slashes so the path can be compared as written.
			return page.stream().filter(l -> l.contains("#1 ")).findFirst().orElse("none").replace("\\/", "/");
		} finally {
			// Stopping the server in finally frees the port even when no answer arrives.
			server.stop(0);
		}
	}

	@Test
	public void downloadsToFileWithProgress() throws Exception {
		String answer = download("/file", "d.bin");
		File file = new File(activity.getCacheDir(), "d.bin");
		assertTrue(answer, answer.contains("resolved {\"path\":\"" + file.getAbsolutePath()));
		assertArrayEquals(body, Files.readAllBytes(file.toPath()));
		// A progress event must report all 20000 bytes against a content length of 20000.
		assertTrue(page.toString(), page.stream().anyMatch(l -> l.contains("event progress") && l.contains("\"bytes\":20000,\"contentLength\":20000")));
	}

	@Test
	public void httpErrorRejects() throws Exception {
		assertTrue(download("/missing", "m.bin").contains("rejected HTTP 404"));
	}
}
