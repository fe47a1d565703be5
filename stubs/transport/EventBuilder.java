package transport;

import java.util.HashMap;

/** Stand-in for the event-transport library's event builder: copies an event and adds metadata. */
public final class EventBuilder {
    private final TransportEvent source;
    private final HashMap<String, String> metadata;

    EventBuilder(TransportEvent source) {
        this.source = source;
        this.metadata = new HashMap<>(source.metadata);
    }

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public TransportEvent build() {
        return new TransportEvent(source.transportName, source.payload, source.eventMillis, metadata);
    }
}
