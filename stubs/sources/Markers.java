package sources;

/** Stand-in for the empty-array marker. */
public final class Markers {
    public static final Object[] EMPTY = new Object[0];
}
