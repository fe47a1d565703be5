package ads.bridge;

/** Describes an ad network SDK: its name, main class, identifier and how to read its value (version). */
public abstract class SdkAdapter {
    public abstract String getName();

    public abstract Class getSdkClass();

    public abstract String getIdentifier();

    public abstract ValueProvider createProvider();

    public final Object readValue() {
        return createProvider().get(getSdkClass());
    }
}
