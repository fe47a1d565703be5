package legacy;

/** Stand-in for InputContentInfoCompat's pre-25 implementation: keeps the three values. */
public final class ValueBundle {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public ValueBundle(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
