/*
 * Keeps logs in a MapField marked unchangeable; copy() rebuilds one from its entries.
 */
package ads_mobile_sdk;

import java.util.Map;

/** Stand-in for an SDK protobuf message holding a logs map. */
public class af {
    MapField logs;

    public af(Map<String, Object> logs) {
        this.logs = new MapField(logs, false);
    }

    public af copy() {
        return new af(logs);
    }

    public Map<String, Object> getLogs() {
        return java.util.Collections.unmodifiableMap(logs);
    }

    public iu0 n() {
        return new app.ads.LogsMessageBuilder(this);
    }

    public static MapField c(af message) {
        return message.logs;
    }

    public static void d(af message, MapField logs) {
        message.logs = logs;
    }
}
