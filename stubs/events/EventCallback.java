package events;

/** Stand-in for the SDK's event callback type. */
public interface EventCallback {
}
