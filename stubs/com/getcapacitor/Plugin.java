package com.getcapacitor;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for Capacitor's Plugin base class: a plugin knows its bridge and, through it, the activity. */
public class Plugin {
    protected Bridge bridge;
    protected PluginHandle handle;

    public void setBridge(Bridge bridge) {
        this.bridge = bridge;
    }

    public void setPluginHandle(PluginHandle handle) {
        this.handle = handle;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public AppCompatActivity getActivity() {
        return bridge == null ? null : bridge.getActivity();
    }

    public Context getContext() {
        return bridge == null ? null : bridge.getContext();
    }

    /** Tells the page's listeners of eventName, with data. */
    public void notifyListeners(String eventName, JSObject data) {
        bridge.triggerPluginEvent(handle.getId(), eventName, data);
    }

    public void load() {
    }
}
