package store;

import synchronization.SyncGuard;
import transport.TransportEvent;
import transport.TransportTarget;

/** Stand-in for the event-transport library's event store; it is also the store's guard. */
public interface EventStore extends SyncGuard {
    long persist(TransportTarget context, TransportEvent event);
}
