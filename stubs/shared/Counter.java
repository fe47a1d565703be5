package shared;

/** Stand-in for an uptime clock. */
public class Counter {
    public long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
