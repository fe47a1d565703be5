package app.ads;

/** Resource path rules. */
public final class ResourcePaths {
    /** Whether a class-path entry is kept as a resource: class files are not. */
    public static boolean isResource(Object path) {
        return !String.valueOf(path).toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
