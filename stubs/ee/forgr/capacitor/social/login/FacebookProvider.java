package ee.forgr.capacitor.social.login;

import com.facebook.GraphResponse;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the social-login plugin's Facebook provider. */
public class FacebookProvider {
    /** Graph profile answer: the call gets the profile, or the graph error. */
    public static void c(PluginCall call, JSONObject object, GraphResponse response) {
        if (response.getError() != null) {
            call.reject(response.getError());
            return;
        }
        try {
            call.resolve(new JSObject().put("profile", new JSObject(object.toString())));
        } catch (JSONException e) {
            call.reject(e.getMessage(), e);
        }
    }

    /** Graph profile answer for a waiting caller: the profile fields go into data (or its error), then the waiter is released. */
    public static void b(JSObject data, java.util.concurrent.CountDownLatch latch, JSONObject object, GraphResponse response) {
        try {
            if (response.getError() != null) {
                data.put("error", response.getError());
            } else {
                java.util.Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    data.put(key, object.get(key));
                }
            }
        } catch (JSONException e) {
            data.put("error", e.getMessage());
        } finally {
            latch.countDown();
        }
    }
}
