package serial;

/** Stand-in for a serializer (kotlinx.serialization's KSerializer). */
public interface Serializer {
}
