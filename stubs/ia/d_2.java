package ia;

/** Stand-in for Okio's zip end record: a entry count, b central directory offset, c comment length. */
public class d_2 {
    public final long a;
    public final long b;
    public final int c;

    public d_2(long a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
