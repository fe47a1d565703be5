package keys;

/** Stand-in for Tink's AES parameter variants. */
public enum Variant {
    TINK, CRUNCHY, NO_PREFIX
}
