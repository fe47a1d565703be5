package synchronization;

/** Stand-in for the event-transport library's synchronization guard: runs a section exclusively. */
public interface SyncGuard {
    Object runGuarded(GuardedSection section);
}
