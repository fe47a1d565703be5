package priority;

/** Stand-in for the event-transport library's event priority (value = stored number). */
public enum EventPriority {
    DEFAULT(0), VERY_LOW(1), HIGHEST(2);

    public final int value;

    EventPriority(int value) {
        this.value = value;
    }

    public static EventPriority fromValue(int value) {
        for (EventPriority priority : values()) {
            if (priority.value == value) return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
