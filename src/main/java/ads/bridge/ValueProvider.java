package ads.bridge;

/** Reads a value from an SDK class. */
public interface ValueProvider {
    Object get(Class sdkClass);
}
