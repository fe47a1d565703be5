package x5;

import java.io.File;

/** Stand-in for Okio's Path (shrunk name): p(File) gives a file's path. */
public final class d_2 {
    public final String path;

    public d_2(String path) {
        this.path = path;
    }

    public static d_2 p(File file) {
        return new d_2(file.toString());
    }

    public File toFile() {
        return new File(path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && path.equals(((d_2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
