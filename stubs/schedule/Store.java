package schedule;

/** Stand-in for the event store a scheduler reads. */
public interface Store {
}
