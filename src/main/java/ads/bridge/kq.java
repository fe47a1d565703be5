package ads.bridge;

/** Holder of a JSON data encoder's configuration (b_4), used by the event-transport HTTP backend. */
public final class kq {
    public final Object b_4;

    public kq(Object encoderConfig) {
        this.b_4 = encoderConfig;
    }
}
