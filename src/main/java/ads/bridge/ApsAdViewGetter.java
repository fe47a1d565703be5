/*
 * Returns the view of the ApsAd passed as the first argument, so script code can reach the
 * rendered ad.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class ApsAdViewGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptContext state) {
        ApsAd ad = (ApsAd) arguments.get(0);
        return ad.getAdView();
    }
}
