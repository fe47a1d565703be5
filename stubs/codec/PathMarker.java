package codec;

/** Stand-in for the JSON path's empty-slot marker. */
public final class PathMarker {
    public static final Object NONE = new Object();
}
