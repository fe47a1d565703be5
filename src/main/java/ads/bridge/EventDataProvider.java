package ads.bridge;

import org.json.JSONObject;

/** Adds its own data to a reported event (or null for none). */
public interface EventDataProvider {
    JSONObject provideData(String eventName, JSONObject eventData);
}
