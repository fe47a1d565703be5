package netstack;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/** Stand-in for the network stack's URL stream handler: opens connections through its engine. */
public class ConnectionOpener {
    public final Engine engine;

    public ConnectionOpener(Engine engine) {
        this.engine = engine;
    }

    /** The engine: opens a connection to the URL. */
    public static class Engine {
        public URLConnection openConnection(URL url) throws IOException {
            return url.openConnection();
        }
    }
}
