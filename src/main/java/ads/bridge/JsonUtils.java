package ads.bridge;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers. */
public final class JsonUtils {
    /** Copies the entries of source into target; existing keys are kept unless overwrite. */
    public static void merge(JSONObject target, JSONObject source, boolean overwrite) {
        for (Iterator<String> keys = source.keys(); keys.hasNext();) {
            String key = keys.next();
            if (overwrite || !target.has(key)) {
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException e) {
                    Logger.warn("JsonUtils", e.getMessage());
                }
            }
        }
    }
}
