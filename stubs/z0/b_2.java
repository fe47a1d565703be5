package z0;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for DataStore's MutablePreferences: d(key, value) stores a value. */
public class b_2 {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void d(Object key, Object value) {
        values.put(key, value);
    }
}
