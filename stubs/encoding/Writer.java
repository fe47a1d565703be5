package encoding;

import descriptors.CompositeKey;

/** Stand-in for kotlinx.serialization's Encoder: starts a collection of size elements. */
public interface Writer {
    CompositeWriter beginCollection(CompositeKey descriptor, int size);
}
