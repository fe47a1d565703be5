package ads_mobile_sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for protobuf-lite's MapFieldLite: a tells whether it may change, b() gives a changeable copy. */
public class MapField extends LinkedHashMap<String, Object> {
    public boolean a;

    public MapField(Map<String, Object> from, boolean mutable) {
        super(from);
        this.a = mutable;
    }

    public MapField b() {
        return new MapField(this, true);
    }
}
