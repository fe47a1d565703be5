package ha;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for Okio's BufferedSource: little-endian c() int, g() short, d() long; skip; m(n) UTF-8 text. */
public class BufferedSource implements Closeable {
    private final DataInputStream in;

    public BufferedSource(InputStream in) {
        this.in = new DataInputStream(new BufferedInputStream(in));
    }

    public int c() throws IOException {
        return Integer.reverseBytes(in.readInt());
    }

    public short g() throws IOException {
        return Short.reverseBytes(in.readShort());
    }

    public long d() throws IOException {
        return Long.reverseBytes(in.readLong());
    }

    public void skip(long n) throws IOException {
        in.readFully(new byte[(int) n]);
    }

    public String m(long n) throws IOException {
        byte[] bytes = new byte[(int) n];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
