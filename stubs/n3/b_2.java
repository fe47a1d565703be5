package n3;

/** Stand-in: the event-transport critical section under its short name; it is synchronization.GuardedSection. */
public interface b_2 extends synchronization.GuardedSection {
}
