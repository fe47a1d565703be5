package factory;

import runtime.RuntimeConfig;

/** Stand-in for a factory-built instance that keeps the runtime configuration it was built from. */
public final class ConfiguredInstance {
    public final RuntimeConfig config;

    public ConfiguredInstance(RuntimeConfig config) {
        this.config = config;
    }
}
