package s5;

/** Stand-in for the data encoder's EncodingException: a value could not be encoded. */
public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
