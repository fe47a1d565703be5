package h2;

/** Stand-in for an event-transport builder/holder object: a kind, a flag and four slots its callers fill. */
public final class i_2 {
    public final int a;
    public final boolean f;
    public Object b_4;
    public Object c_3;
    public Object d;
    public Object e;

    public i_2(int kind, boolean flag) {
        this.a = kind;
        this.f = flag;
    }
}
