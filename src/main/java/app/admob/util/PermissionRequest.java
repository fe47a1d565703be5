package app.admob.util;

import com.lorratro.app.AdMobPlugin;
import com.getcapacitor.PluginCall;

/**
 * Keeps the plugin, call and results array. The array is stored by reference, so writes are shared
 * with the caller.
 */
public final class PermissionRequest implements w3.c_2 {

    public final AdMobPlugin plugin;
    public final boolean[] results;
    public final PluginCall call;
    
    public PermissionRequest(AdMobPlugin plugin, boolean[] results, PluginCall call) {
        this.plugin = plugin;
        this.results = results;
        this.call = call;
    }
}
