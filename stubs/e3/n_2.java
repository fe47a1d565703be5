package e3;

import java.util.List;

import u5.d_2;

/** Stand-in for the event-transport library's batched log request: the body sent to the backend. */
public final class n_2 {
    /** Writes the request as {"logRequest": [...]}. */
    public static final d_2.Encoder ENCODER = (value, out) -> {
        out.b.beginObject();
        out.b.name("logRequest");
        out.h(((n_2) value).a);
        out.b.endObject();
    };

    public final List a;

    public n_2(List logRequests) {
        this.a = logRequests;
    }
}
