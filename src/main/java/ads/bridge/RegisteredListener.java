package ads.bridge;

/** A listener kept in the ListenerRegistry. */
public interface RegisteredListener {
}
