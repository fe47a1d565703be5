package serializer;

import descriptors.CompositeKey;
import encoding.Reader;
import encoding.Writer;

/** Stand-in for kotlinx.serialization's KSerializer. */
public interface Serializer {
    CompositeKey getDescriptor();

    void serialize(Writer encoder, Object value);

    Object deserialize(Reader decoder);
}
