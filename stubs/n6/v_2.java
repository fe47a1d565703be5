package n6;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for a JSON object builder: puts values by key; toString gives the JSON text. */
public class v_2 {
    public final JSONObject json = new JSONObject();

    private v_2 put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public v_2 n(String key, Object value) {
        return put(key, value);
    }

    public v_2 q(String key, String value) {
        return put(key, value);
    }

    public v_2 p(String key, boolean value) {
        return put(key, value);
    }

    public v_2 o(long value, String key) {
        return put(key, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
