package ia;

/** Stand-in for Okio's ResourceFileSystem: b_4 its class loader, c the system file system, e the root path. */
public class f_2 {
    public static final x5.d_2 e = new x5.d_2("/");
    public final ClassLoader b_4;
    public final ha.FileSystem c;

    public f_2(ClassLoader b_4, ha.FileSystem c) {
        this.b_4 = b_4;
        this.c = c;
    }
}
