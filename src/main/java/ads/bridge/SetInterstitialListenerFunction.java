/*
 * Script function that casts argument 0 to InterstitialAd and argument 1 to
 * InterstitialAdListener, installs the listener on the ad and returns null; a wrong type throws
 * ClassCastException.
 */
package ads.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class SetInterstitialListenerFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptContext callback) {
        ((InterstitialAd) args.get(0)).setAdListener((InterstitialAdListener) args.get(1));
        return null;
    }
}
