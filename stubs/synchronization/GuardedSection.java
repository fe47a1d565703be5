package synchronization;

/** Stand-in for the event-transport library's critical section: work run under a guard. */
public interface GuardedSection {
    Object execute();
}
