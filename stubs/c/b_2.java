package c;

/** Stand-in for kotlinx.serialization's SerialKind (shrunk name): a kind with its number. */
public abstract class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
