package ads.bridge;

import org.json.JSONObject;

/** The settings part of an integration config. */
public final class IntegrationSettings {
    public final JSONObject json;

    public IntegrationSettings(JSONObject json) {
        this.json = json;
    }
}
