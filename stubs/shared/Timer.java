package shared;

/** Stand-in for a wall-time clock (a merged clock class; kind its case). */
public class Timer {
    public final int kind;

    public Timer(int kind) {
        this.kind = kind;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
