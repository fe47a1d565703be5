package encoding;

import descriptors.CompositeKey;
import serializer.Serializer;

/** Stand-in for kotlinx.serialization's CompositeEncoder. */
public interface CompositeWriter {
    void encodeElement(CompositeKey descriptor, int index, Serializer serializer, Object value);

    void end(CompositeKey descriptor);
}
