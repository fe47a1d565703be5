package config;

/** Stand-in for the SDK's config snapshot: the config JSON (data) and whether sampling is forced. */
public final class ConfigSnapshot {
    public Object data;
    public boolean forceSampling;

    public ConfigSnapshot(Object data) {
        this.data = data;
    }
}
