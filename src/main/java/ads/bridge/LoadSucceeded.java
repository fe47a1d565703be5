package ads.bridge;

/** Outcome of a load that succeeded. */
public enum LoadSucceeded {
    INSTANCE
}
