/*
 * Returns the ad metadata of a RewardedVideoAd, which is read as the first argument through
 * ScriptBase.getArgument.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class RewardedAdMetadataGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptContext state) {
        return ScriptBase.getArgument(arguments, 0, RewardedVideoAd.class).getAdMetadata();
    }
}
