package ha;

import java.io.IOException;

/** Stand-in for Okio's system FileSystem: f opens a file read-only. */
public class FileSystem {
    public FileHandle f(x5.d_2 path) throws IOException {
        return new FileHandle(path.toFile());
    }
}
