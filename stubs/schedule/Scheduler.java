package schedule;

/** Stand-in for a work scheduler: its clocks, configuration, store and the provider of its uploader. */
public class Scheduler {
    public final shared.Timer clock;
    public final shared.Counter uptime;
    public final Defaults config;
    public final Store store;
    public final inject.ValueProvider provider;

    public Scheduler(shared.Timer clock, shared.Counter uptime, Defaults config, Store store, inject.ValueProvider provider) {
        this.clock = clock;
        this.uptime = uptime;
        this.config = config;
        this.store = store;
        this.provider = provider;
    }
}
