package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Mobile Ads SDK's flag reader: answers a set value, else the given default. */
public class Flags {
    public final Map<String, Object> values = new HashMap<>();

    public Flags set(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object a(String key, Object defaultValue, ao type) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }

    /** The Firebase Analytics class name flag. */
    public String N() {
        return (String) a("gads:firebase_analytics_class_name", "com.google.firebase.analytics.FirebaseAnalytics", ao.a$19);
    }
}
