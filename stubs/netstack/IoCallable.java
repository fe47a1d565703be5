package netstack;

import java.io.IOException;

/** Stand-in for the network stack's checked callable. */
public interface IoCallable {
    Object call() throws IOException;
}
