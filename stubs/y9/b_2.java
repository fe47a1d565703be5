package y9;

/** Stand-in for kotlinx.serialization's KSerializer. */
public interface b_2<T> {
}
