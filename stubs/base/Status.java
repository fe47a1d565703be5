package base;

/** Stand-in for a work state (WorkManager's Operation.State); also Guava's entry check (requireEntry). */
public class Status {
    public static void requireEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
