package ads.bridge;

/** Holds a listener to register. */
public final class ListenerHolder {
    public final RegisteredListener listener;

    public ListenerHolder(RegisteredListener listener) {
        this.listener = listener;
    }
}
