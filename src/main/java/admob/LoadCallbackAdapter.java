package admob;

import com.getcapacitor.PluginCall;
import com.lorratro.app.AdMobPlugin;

/**
 * The load callback of AdMobPlugin.loadRewardedAd. A loaded ad is kept in the plugin and the call
 * resolved; a failed load rejects the call with the SDK's message.
 */
public final class LoadCallbackAdapter implements w3.AdLoadCallback {

    public final AdMobPlugin plugin;
    public final PluginCall call;

    public LoadCallbackAdapter(AdMobPlugin plugin, PluginCall call) {
        this.plugin = plugin;
        this.call = call;
    }

    @Override
    public void onAdLoaded(e4.b_2 ad) {
        plugin.rewardedAd = ad;
        call.resolve();
    }

    @Override
    public void onAdFailedToLoad(w3.AdError error) {
        call.reject(error.getMessage());
    }
}
