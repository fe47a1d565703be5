package ads.bridge;

import java.util.LinkedHashMap;

import priority.EventPriority;
import transport.TransportTarget;

/**
 * Event-transport helper with three uses: a transport-context builder (n = backend name,
 * c = extras, d = priority, e() builds), an upload request (b_4 = URL, c = body, d = API key),
 * and a work scheduler that keeps the attempt scheduled per context (l).
 */
public final class TransportHelper {
    public Object b_4;
    public Object c;
    public Object d;
    private String a;
    public final LinkedHashMap<TransportTarget, Integer> scheduled = new LinkedHashMap<>();

    public TransportHelper() {
        this.d = EventPriority.DEFAULT;
    }

    public TransportHelper(Object url, Object body, Object apiKey) {
        this.b_4 = url;
        this.c = body;
        this.d = apiKey;
    }

    public TransportHelper n(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.a = backendName;
        return this;
    }

    public TransportTarget e() {
        if (a == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportTarget(a, (byte[]) c, (EventPriority) d);
    }

    /** Schedules an upload of context at attempt; an existing schedule is replaced only when forced. */
    public void l(TransportTarget context, int attempt, boolean force) {
        if (force || !scheduled.containsKey(context)) {
            scheduled.put(context, attempt);
        }
    }
}
