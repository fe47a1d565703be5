package encoding;

import descriptors.CompositeKey;
import serializer.Serializer;

/** Stand-in for kotlinx.serialization's CompositeDecoder. */
public interface CompositeReader {
    int DECODE_DONE = -1;

    int decodeElementIndex(CompositeKey descriptor);

    Object decodeElement(CompositeKey descriptor, int index, Serializer serializer, Object previous);

    void end(CompositeKey descriptor);
}
