package i3;

import java.util.List;

/**
 * Stand-in for the event-transport library's client metrics: time window (start, end), dropped
 * counts per log source (entries source -> reason -> count), bytes stored, app namespace.
 */
public final class a_2 {
    /** Dropped count of a reason a source has no row for. */
    public static final int e = 0;

    public final long[] a;
    public final List b;
    public final Long c;
    public final String d;

    public a_2(long[] window, List sources, Long storageBytes, String namespace) {
        this.a = window;
        this.b = sources;
        this.c = storageBytes;
        this.d = namespace;
    }
}
