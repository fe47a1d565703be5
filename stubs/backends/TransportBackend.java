package backends;

import transport.TransportEvent;

/** Stand-in for the event-transport library's backend: decorates events before they are stored. */
public interface TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
