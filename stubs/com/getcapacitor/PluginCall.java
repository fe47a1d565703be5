package com.getcapacitor;

import org.json.JSONArray;

/** Stand-in for Capacitor's PluginCall: one call from the page, answered once through the bridge. */
public class PluginCall {
    private final Bridge bridge;
    private final String pluginId;
    private final String callbackId;
    private final String methodName;
    private final JSObject data;

    public PluginCall(Bridge bridge, String pluginId, String callbackId, String methodName, JSObject data) {
        this.bridge = bridge;
        this.pluginId = pluginId;
        this.callbackId = callbackId;
        this.methodName = methodName;
        this.data = data;
    }

    public String getPluginId() {
        return pluginId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getMethodName() {
        return methodName;
    }

    public JSObject getData() {
        return data;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        // Non-string values come back as text here; Capacitor's PluginCall returns the default for
        // them.
        return data.getString(key, defaultValue);
    }

    public JSArray getArray(String key) {
        JSONArray array = data.optJSONArray(key);
        try {
            return array == null ? null : new JSArray(array.toString());
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public void resolve() {
        bridge.sendResponseMessage(this, new JSObject(), null);
    }

    public void resolve(JSObject result) {
        bridge.sendResponseMessage(this, result, null);
    }

    public void reject(String message) {
        reject(message, (Exception) null);
    }

    public void reject(String message, Exception exception) {
        JSObject error = new JSObject().put("message", message);
        if (exception != null) {
            error.put("exception", String.valueOf(exception));
        }
        bridge.sendResponseMessage(this, null, error);
    }
}
