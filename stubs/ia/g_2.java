package ia;

/** Stand-in for Okio's ZipEntry: a its path in the zip, g its local header offset, size its size. */
public class g_2 {
    public final x5.d_2 a;
    public final long g;
    public final long size;

    public g_2(x5.d_2 a, long g, long size) {
        this.a = a;
        this.g = g;
        this.size = size;
    }
}
