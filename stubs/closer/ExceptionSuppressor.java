package closer;

import java.io.Closeable;

/** Stand-in for Guava's Closer.Suppressor. */
public interface ExceptionSuppressor {
    void addSuppressedException(Closeable closeable, Throwable thrown, Throwable suppressed);
}
