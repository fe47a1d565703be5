/*
 * Holds one final AdMobPlugin reference and adds no behavior.
 */
package app.admob.util;

import com.lorratro.app.AdMobPlugin;

public final class PluginHolder {

    public final AdMobPlugin plugin;
    
    public PluginHolder(AdMobPlugin plugin) {
        this.plugin = plugin;
    }
}
