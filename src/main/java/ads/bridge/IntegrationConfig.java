/*
 * Describes one integration: its id, name and raw JSON, settings assigned later, targets keyed in
 * insertion order, and its own registry of attached options.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/** An integration's config: id, name, JSON (its settings under SETTINGS_KEY), targets by key and registry. */
public final class IntegrationConfig {
    public static final String SETTINGS_KEY = StringFog.decrypt("", "");
    public final String id;
    public final String name;
    public final JSONObject json;
    /**
     * Not set by the constructor; null until assigned.
     */
    public IntegrationSettings settings;
    /**
     * LinkedHashMap keeps targets in the order they were put, so iteration follows insertion.
     */
    public final LinkedHashMap<String, IntegrationTarget> targets = new LinkedHashMap<>();
    public final IntegrationRegistry registry = new IntegrationRegistry();

    public IntegrationConfig(String id, String name, JSONObject json) {
        this.id = id;
        this.name = name;
        this.json = json;
    }

    public IntegrationRegistry getRegistry() {
        return registry;
    }

    /**
     * Returns the live map, so changes made through it change this config.
     */
    public LinkedHashMap<String, IntegrationTarget> getTargets() {
        return targets;
    }
}
