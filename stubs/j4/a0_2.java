package j4;

import java.io.File;
import java.nio.file.Path;

/** Stand-in for a file helper: K gives a file's path. */
public final class a0_2 {
    public static Path K(File file) {
        return file.toPath();
    }
}
