package ha;

import java.util.Map;

/** Stand-in for Okio's ZipFileSystem: the zip's path, the file system it is read from, its entries by path. */
public class r0_2 {
    public final x5.d_2 a;
    public final FileSystem b;
    public final Map<x5.d_2, ia.g_2> c;

    public r0_2(x5.d_2 a, FileSystem b, Map<x5.d_2, ia.g_2> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
