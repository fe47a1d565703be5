/*
 * Starts a local HTTP server and sends one log request at a time through `RemoteBackend`. The test
 * then checks how each server reaction maps onto the returned response. Field `a` holds the status
 * code, `b` holds a redirect location and `c` holds the next request wait. The `/ok` handler also
 * records the API key header and the decompressed body, so the request encoding can be asserted.
 */
package app.admob.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ads.bridge.TransportHelper;
import com.sun.net.httpserver.HttpServer;
import e3.n_2;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remote.RemoteBackend;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private HttpServer server;
    private String base;
    private final List<String> received = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and `base` is built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/ok", exchange -> {
            // Decompressing with `GZIPInputStream` fails unless the client gzipped the body, so a
            // recorded line proves both the compression and the key header.
            received.add(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key") + " "
                    + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The reply is gzipped and marked with `Content-Encoding`, so the client has to
            // decompress it to find `nextRequestWaitMillis`. The value is sent as the string
            // "1234" and is expected back as `1234L`.
            try (GZIPOutputStream gzip = new GZIPOutputStream(body)) {
                gzip.write("{\"nextRequestWaitMillis\":\"1234\"}".getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, body.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body.toByteArray());
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/ok");
            // A length of -1 sends no body; only the status and the `Location` header matter.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/busy", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Wraps the single log request in an `n_2` list and sends it with the API key "key-1" through
     * the adapter's `e` method.
     */
    private d3.b_2 send(String url, Object logRequest) throws Exception {
        TransportHelper request = new TransportHelper(new URL(url), new n_2(Collections.singletonList(logRequest)), "key-1");
        return new CallbackAdapter(new RemoteBackend(5000), 0).e(request);
    }

    @Test
    public void postsGzippedJsonAndReadsNextRequestTime() throws Exception {
        d3.b_2 response = send(base + "/ok", Collections.singletonMap("source", "cct"));
        assertEquals(200, response.a);
        assertEquals(1234L, response.c);
        assertEquals(Collections.singletonList("key-1 {\"logRequest\":[{\"source\":\"cct\"}]}"), received);
    }

    @Test
    public void mapsRedirectOtherCodesRefusedConnectionAndEncodingFailure() throws Exception {
        d3.b_2 redirect = send(base + "/moved", "x");
        assertEquals(302, redirect.a);
        assertEquals(new URL(base + "/ok"), redirect.b);
        assertEquals(503, send(base + "/busy", "x").a);
        int closedPort;
        // Binding and then closing a socket gives a port with nothing listening, so the connection
        // is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        d3.b_2 refused = send("http://127.0.0.1:" + closedPort + "/ok", "x");
        // A refused connection is reported as status 500 with no redirect URL.
        assertEquals(500, refused.a);
        assertNull(refused.b);
        // A bare `Object` cannot be encoded as JSON, and that encoding failure comes back as
        // status 400 without a usable reply.
        assertEquals(400, send(base + "/ok", new Object()).a);
    }
}
