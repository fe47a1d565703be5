package scheduling;

import ads.bridge.TransportHelper;
import backends.TransportBackend;
import java.util.Map;
import java.util.logging.Logger;
import store.EventStore;
import synchronization.SyncGuard;

/** Stand-in for the event-transport library's default scheduler: backends, store, work scheduler, guard. */
public final class Scheduler {
    public static final Logger LOGGER = Logger.getLogger(Scheduler.class.getName());

    public final Map<String, TransportBackend> backendRegistry;
    public final EventStore eventStore;
    public final TransportHelper workScheduler;
    public final SyncGuard guard;

    /**
     * Takes no executor, unlike DefaultScheduler, which runs its scheduling work on one.
     */
    public Scheduler(Map<String, TransportBackend> backendRegistry, EventStore eventStore, TransportHelper workScheduler, SyncGuard guard) {
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
