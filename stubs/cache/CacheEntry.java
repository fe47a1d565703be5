package cache;

/** Stand-in for a serializer cache entry. */
public class CacheEntry {
    public final serial.Serializer serializer;

    public CacheEntry(serial.Serializer serializer) {
        this.serializer = serializer;
    }
}
