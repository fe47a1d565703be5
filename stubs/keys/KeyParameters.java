package keys;

/** Stand-in for Tink's AES key parameters: key size in bytes and variant. */
public class KeyParameters {
    public final int keySize;
    public final Variant variant;

    public KeyParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
