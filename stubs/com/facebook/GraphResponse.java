package com.facebook;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's GraphResponse: the answer's JSON or its error message. */
public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    public GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public String getError() {
        return error;
    }
}
