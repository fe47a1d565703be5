package ads.bridge;

/** Holder of a JSON data encoder's configuration (b_4), used by the event-transport HTTP backend. */
public final class JsonEncoderHolder {
    public final Object b_4;

    public JsonEncoderHolder(Object encoderConfig) {
        this.b_4 = encoderConfig;
    }
}
