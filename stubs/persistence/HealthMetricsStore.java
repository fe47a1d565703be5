package persistence;

import metrics.DropReason;

/** Stand-in for the event-transport library's client health counter: counts dropped events. */
public interface HealthMetricsStore {
    void recordDroppedEvents(long count, DropReason reason, String logSource);
}
