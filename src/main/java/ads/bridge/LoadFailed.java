package ads.bridge;

/** Outcome of a load that failed. */
public enum LoadFailed {
    INSTANCE
}
