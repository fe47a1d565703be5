package f6;

/** Stand-in for a byte buffer of a given starting capacity: bytes a, count b. */
public final class c_2 {
    public byte[] a;
    public int b;

    public c_2(int capacity) {
        this.a = new byte[capacity];
    }
}
