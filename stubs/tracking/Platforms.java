package tracking;

/** Stand-in for the SDK's platform kinds. */
public enum Platforms {
    DEFAULT
}
