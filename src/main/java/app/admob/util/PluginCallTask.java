/*
 * Runnable that runs a rewarded-ad operation for a pending plugin call: action 0 shows the ad and
 * any other value loads one, each through a static AdMobPlugin method.
 */
package app.admob.util;

import com.lorratro.app.AdMobPlugin;
import com.getcapacitor.PluginCall;

public final class PluginCallTask implements Runnable {

    public final int action;
    public final AdMobPlugin plugin;
    public final PluginCall call;
    
    public PluginCallTask(AdMobPlugin plugin, PluginCall call, int action) {
        this.action = action;
        this.plugin = plugin;
        this.call = call;
    }

    @Override
    public final void run() {

        switch (this.action) {
            case 0:
            AdMobPlugin.doShowRewardedAd(this.plugin, this.call);
            return;
            default:
            AdMobPlugin.doLoadRewardedAd(this.plugin, this.call);
        }
    }
}
