/*
 * Performs a blocking HTTP GET and returns the status code with the whole body as text.
 */
package ads.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Plain HTTP GETs, with the network monitor they depend on. */
public final class HttpClient {
    public final NetworkMonitor monitor;

    public HttpClient(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    public static HttpResponse get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Fifteen-second connect and read limits; a timeout reaches the caller as an
            // IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            // Codes 400 and up read the error stream, so a 404 returns its body with status 404
            // instead of throwing.
            InputStream input = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // getErrorStream may be null when no body was sent; the body is then the empty string.
            if (input != null) {
                try (InputStream in = input) {
                    byte[] buffer = new byte[8192];
                    // Reads in 8192-byte chunks until read returns -1 at end of stream.
                    for (int read = in.read(buffer); read > -1; read = in.read(buffer)) {
                        body.write(buffer, 0, read);
                    }
                }
            }
            // The bytes are decoded as UTF-8, whatever charset the server declares.
            return new HttpResponse(code, body.toString(StandardCharsets.UTF_8.name()));
        } finally {
            // Runs on success or failure, so the connection is released either way.
            connection.disconnect();
        }
    }
}
