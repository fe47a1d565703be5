package ca;

/** Stand-in for kotlinx.serialization's CacheEntry: the serializer computed for a class (or null). */
public final class j_2 {
    public final y9.b_2<?> a;

    public j_2(y9.b_2<?> serializer) {
        this.a = serializer;
    }
}
