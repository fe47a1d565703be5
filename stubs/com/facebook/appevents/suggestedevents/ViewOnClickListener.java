package com.facebook.appevents.suggestedevents;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Facebook SDK's suggested-events click listener: the view data seen per path. */
public class ViewOnClickListener {
    public final Map<String, JSONObject> viewData = new HashMap<>();

    /** A click was seen: its view data, with the button text, is kept under its path id. */
    public static void a(JSONObject data, String buttonText, ViewOnClickListener listener, String pathId) {
        try {
            data.put("button_text", buttonText);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        listener.viewData.put(pathId, data);
    }
}
