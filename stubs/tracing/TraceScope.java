package tracing;

import android.os.Trace;

/** Stand-in for Cronet's tracing helper: opens a trace section. */
public final class TraceScope {
    private TraceScope() {
    }

    public static void begin(String name) {
        Trace.beginSection(name);
    }
}
