package com.getcapacitor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.appcompat.app.AppCompatActivity;
import com.capacitorjs.plugins.splashscreen.DeferredCallTask;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for Capacitor's Bridge: it loads the registered plugins and carries each call from the page to
 * the plugin's @PluginMethod on the main thread, and each answer back to the page (here a line consumer).
 */
public class Bridge {
    private static final String TAG = "Capacitor";

    private final AppCompatActivity activity;
    private final Map<String, PluginHandle> plugins = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Consumer<String> page = line -> Log.i(TAG, line);

    public Bridge(AppCompatActivity activity, List<Class<? extends Plugin>> pluginClasses) {
        this.activity = activity;
        for (Class<? extends Plugin> pluginClass : pluginClasses) {
            registerPlugin(pluginClass);
        }
    }

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        try {
            PluginHandle handle = new PluginHandle(this, pluginClass);
            plugins.put(handle.getId(), handle);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Unable to load plugin " + pluginClass.getName(), e);
        }
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public PluginHandle getPlugin(String pluginId) {
        return plugins.get(pluginId);
    }

    /** Where the answers go: the page's side of the bridge. */
    public void setPage(Consumer<String> page) {
        this.page = page;
    }

    /** A call from the page: the plugin, its method and the JSON options. */
    public void callPluginMethod(String pluginId, String methodName, PluginCall call) {
        PluginHandle handle = plugins.get(pluginId);
        if (handle == null) {
            call.reject("Plugin " + pluginId + " is not registered");
            return;
        }
        handler.post(new DeferredCallTask(this, handle, methodName, call, 3));
    }

    public static void a(Bridge bridge, PluginHandle handle, String methodName, PluginCall call) {
        try {
            handle.invoke(methodName, call);
        } catch (Exception e) {
            Log.e(TAG, "Error invoking " + handle.getId() + "." + methodName, e);
            call.reject(e.getMessage(), e);
        }
    }

    /** An event from a plugin to the page's listeners of that event. */
    public void triggerPluginEvent(String pluginId, String eventName, JSObject data) {
        page.accept(pluginId + " event " + eventName + " " + data);
    }

    public void sendResponseMessage(PluginCall call, JSObject success, JSObject error) {
        String head = call.getPluginId() + "." + call.getMethodName() + " #" + call.getCallbackId();
        page.accept(error == null ? head + " resolved " + success : head + " rejected " + error.optString("message"));
    }
}
