package app.holder;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** Wraps a node's source for buffered reading. */
public final class Wrappers {
    private Wrappers() {
    }

    public static BufferedInputStream wrap(InputStream source) {
        return new BufferedInputStream(source);
    }
}
