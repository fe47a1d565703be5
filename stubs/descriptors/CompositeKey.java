package descriptors;

/** Stand-in for kotlinx.serialization's SerialDescriptor: names the serial form. */
public interface CompositeKey {
    String getSerialName();
}
