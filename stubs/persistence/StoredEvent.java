package persistence;

import transport.TransportEvent;
import transport.TransportTarget;

/** Stand-in for the event-transport store's persisted event: row id, context and event. */
public final class StoredEvent {
    public final long id;
    public final TransportTarget transportContext;
    public final TransportEvent event;

    public StoredEvent(long id, TransportTarget transportContext, TransportEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
