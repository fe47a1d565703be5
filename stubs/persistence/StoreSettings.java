package persistence;

/** Stand-in for the event-transport store's configuration: batch size and event clean-up age. */
public final class StoreSettings {
    public final int loadBatchSize;
    public final long eventCleanupAge;

    public StoreSettings(int loadBatchSize, long eventCleanupAge) {
        this.loadBatchSize = loadBatchSize;
        this.eventCleanupAge = eventCleanupAge;
    }
}
