package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

import script.ScriptState;

public final class ApsAdViewGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptState state) {
        ApsAd ad = (ApsAd) arguments.get(0);
        return ad.getAdView();
    }
}
