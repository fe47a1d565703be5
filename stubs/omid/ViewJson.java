package omid;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the OM SDK's view-geometry JSON builder. */
public final class ViewJson {
    private ViewJson() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
