package encoding;

import descriptors.CompositeKey;

/** Stand-in for kotlinx.serialization's Decoder: starts reading a structure. */
public interface Reader {
    CompositeReader beginStructure(CompositeKey descriptor);
}
