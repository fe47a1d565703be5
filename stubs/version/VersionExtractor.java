package version;

/** Stand-in for Firebase's LibraryVersionComponent extractor: its kind picks the value read from the context. */
public class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
