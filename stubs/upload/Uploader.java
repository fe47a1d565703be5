package upload;

import persistence.HealthMetricsStore;
import store.EventStore;

/** Stand-in for the event-transport library's uploader: holds the stores its guarded steps use. */
public final class Uploader {
    public final EventStore eventStore;
    public final HealthMetricsStore healthStore;

    public Uploader(EventStore eventStore, HealthMetricsStore healthStore) {
        this.eventStore = eventStore;
        this.healthStore = healthStore;
    }
}
