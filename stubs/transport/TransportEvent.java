package transport;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the event-transport library's event: transport name, payload, time and metadata. */
public final class TransportEvent {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, byte[] payload, long eventMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    public EventBuilder toBuilder() {
        return new EventBuilder(this);
    }
}
