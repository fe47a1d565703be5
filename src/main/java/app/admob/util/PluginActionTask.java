/*
 * Runnable that runs one of three static AdMobPlugin steps chosen by the action code: 0
 * initializes mobile ads, 1 handles the watchdog timeout, and any other value starts
 * initialization.
 */
package app.admob.util;

import com.lorratro.app.AdMobPlugin;

public final class PluginActionTask implements Runnable {

    public final int action;
    public final AdMobPlugin plugin;
    
    public PluginActionTask(AdMobPlugin plugin, int action) {
        this.action = action;
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        
        switch (this.action) {
            case 0:
            AdMobPlugin.invokeMobileAdsInit(this.plugin);
            return;
            case 1:
            AdMobPlugin.onWatchdogTimeout(this.plugin);
            return;
            default:
            AdMobPlugin.invokeStartInitialization(this.plugin);
        }
    }
}
