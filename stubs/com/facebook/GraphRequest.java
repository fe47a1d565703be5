package com.facebook;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's GraphRequest: its JSON-object callback. */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
