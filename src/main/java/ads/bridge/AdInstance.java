package ads.bridge;

/** An ad shown by the app, with the tracker of its views. */
public final class AdInstance {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final ViewObserverRegistry registry = new ViewObserverRegistry();
    }
}
