package ads.bridge;

/** An ad session event, by name. */
public final class AdEvent {
    public final String name;

    public AdEvent(String name) {
        this.name = name;
    }
}
