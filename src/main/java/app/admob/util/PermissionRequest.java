/*
 * Handles the full-screen callbacks for a shown rewarded ad. On dismissal or on failure to show,
 * it clears the plugin's rewardedAd and then settles the pending call, resolving with the reward
 * flag or rejecting with the error message.
 */
package app.admob.util;

import com.lorratro.app.AdMobPlugin;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

public final class PermissionRequest implements w3.c_2 {

    public final AdMobPlugin plugin;
    /**
     * Index 0 is read at dismissal, so a reward is reported only if it was recorded before the ad
     * closed.
     */
    public final boolean[] results;
    public final PluginCall call;
    
    public PermissionRequest(AdMobPlugin plugin, boolean[] results, PluginCall call) {
        this.plugin = plugin;
        this.results = results;
        this.call = call;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        plugin.rewardedAd = null;
        call.resolve(new JSObject().put("rewarded", results[0]));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(w3.AdError error) {
        plugin.rewardedAd = null;
        call.reject(error.getMessage());
    }
}
