package ads.bridge;

/** Wraps a value, tagged with the kind it serves. */
public final class Wrapper {
    public final Object value;
    public final int kind;

    public Wrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
