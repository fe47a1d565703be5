package ads_mobile_sdk;

/** Stand-in for protobuf-lite's message Builder: b_4 the message, b$1() copies it before a change, a() builds. */
public abstract class iu0 {
    public Object b_4;
    public boolean built = true;

    protected iu0(Object message) {
        this.b_4 = message;
    }

    protected abstract Object copy(Object message);

    public final void b$1() {
        if (built) {
            b_4 = copy(b_4);
            built = false;
        }
    }

    public Object a() {
        built = true;
        return b_4;
    }
}
