package ha;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/** Stand-in for Okio's FileHandle: size() and c(offset), a source reading from an offset. */
public class FileHandle implements Closeable {
    private final RandomAccessFile file;

    public FileHandle(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
    }

    public long size() throws IOException {
        return file.length();
    }

    public InputStream c(long offset) {
        return new InputStream() {
            long pos = offset;

            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                int n = file.getChannel().read(ByteBuffer.wrap(b, off, len), pos);
                if (n > 0) pos += n;
                return n;
            }
        };
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
