package com.getcapacitor.plugin.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stand-in for Capacitor's HTTP helper: a GET of a URL into a file, reporting progress. */
public class HttpRequestHandler {
    public interface ProgressEmitter {
        void emit(Integer bytes, Integer contentLength);
    }

    /** Downloads url into file; emitter (may be null) hears the bytes so far after each chunk. Returns the HTTP status. */
    public static int downloadFile(String url, File file, ProgressEmitter emitter) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            int length = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int total = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    total += n;
                    if (emitter != null) {
                        emitter.emit(total, length);
                    }
                }
            }
            return status;
        } finally {
            connection.disconnect();
        }
    }
}
