/*
 * Holds the current remote config snapshot for the process; get and set lock on the class.
 */
package ads.bridge;

import org.json.JSONObject;

import config.ConfigSnapshot;

/** Holds the SDK's current remote config. */
public final class ConfigProvider {
    /**
     * Starts as a snapshot of an empty JSON object, so get has a value before any set.
     */
    private static ConfigSnapshot current = new ConfigSnapshot(new JSONObject());

    public static synchronized ConfigSnapshot get() {
        return current;
    }

    public static synchronized void set(ConfigSnapshot snapshot) {
        current = snapshot;
    }
}
