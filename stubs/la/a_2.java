package la;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for a closeable resource (shrunk name): closing it closes what it wraps. */
public class a_2 implements Closeable {
    public final Closeable resource;

    public a_2(Closeable resource) {
        this.resource = resource;
    }

    @Override
    public void close() throws IOException {
        resource.close();
    }
}
