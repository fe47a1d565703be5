package runtime;

/** Stand-in for a runtime configuration object handed to the instances built from it. */
public class RuntimeConfig {
}
