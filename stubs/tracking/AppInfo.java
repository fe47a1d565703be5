package tracking;

/** Stand-in for the SDK's app info (platform, package, version, label); it is the cached-value cipher, keyed by package and label. */
public class AppInfo extends ads.bridge.ValueCipher {
    public final Platforms platform;
    public final String packageName;
    public final String version;
    public final String label;

    public AppInfo(Platforms platform, String packageName, String version, String label) {
        super(packageName + ":" + label);
        this.platform = platform;
        this.packageName = packageName;
        this.version = version;
        this.label = label;
    }
}
