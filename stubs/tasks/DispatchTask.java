package tasks;

import scheduling.Scheduler;
import synchronization.GuardedSection;
import transport.TransportEvent;
import transport.TransportTarget;

/** Stand-in for the event-transport scheduler's guarded step: store the event, then schedule an upload. */
public final class DispatchTask implements GuardedSection, Runnable {
    public final Scheduler scheduler;
    public final TransportTarget context;
    public final TransportEvent event;
    public final int kind;

    public DispatchTask(Scheduler scheduler, TransportTarget context, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    /** Kind 10 (splash launch): the splash image is saved, so the launch goes on with it. */
    public splashstrategy.ImageSplashStrategy strategy;
    public intents.IntentBuilder builder;
    public Runnable launch;

    public DispatchTask(splashstrategy.ImageSplashStrategy strategy, intents.IntentBuilder builder, Runnable launch, int kind) {
        this((Scheduler) null, null, null, kind);
        this.strategy = strategy;
        this.builder = builder;
        this.launch = launch;
    }

    @Override
    public void run() {
        strategy.onSaved(builder, launch);
    }

    @Override
    public Object execute() {
        scheduler.eventStore.persist(context, event);
        scheduler.workScheduler.l(context, 1, false);
        return null;
    }
}
