package ads.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

import script.ScriptState;

public final class RewardedAdMetadataGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptState state) {
        return ScriptBase.getArgument(arguments, 0, RewardedVideoAd.class).getAdMetadata();
    }
}
