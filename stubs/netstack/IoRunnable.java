package netstack;

import java.io.IOException;

/** Stand-in for the network stack's checked runnable. */
public interface IoRunnable {
    void run() throws IOException;
}
