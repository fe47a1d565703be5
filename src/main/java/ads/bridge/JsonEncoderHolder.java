package ads.bridge;

/** Holder of a JSON data encoder's configuration, used by the event-transport HTTP backend. */
public final class JsonEncoderHolder {
    public final Object encoderConfig;

    public JsonEncoderHolder(Object encoderConfig) {
        this.encoderConfig = encoderConfig;
    }
}
