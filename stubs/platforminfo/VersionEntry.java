package platforminfo;

/** Stand-in for Firebase's LibraryVersion: a library name and its version value. */
public class VersionEntry {
    public final String libraryName;
    public final String version;

    public VersionEntry(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
