package ha;

import java.io.InputStream;

/** Stand-in for Okio's buffer(source). */
public final class b_2 {
    public static BufferedSource d(InputStream source) {
        return new BufferedSource(source);
    }
}
