package nodes;

import java.io.InputStream;

/** Stand-in for a connected node: the stream it reads from. */
public class Node {
    private final InputStream source;

    public Node(InputStream source) {
        this.source = source;
    }

    public InputStream source() {
        return source;
    }
}
