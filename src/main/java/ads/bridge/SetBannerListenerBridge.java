/*
 * Script handler that casts argument 0 to a banner ad and argument 1 to its listener interface,
 * sets that listener, and returns null.
 */
package ads.bridge;

import java.util.ArrayList;

import ads.bridge.ScriptContext;
import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class SetBannerListenerBridge implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList args, ScriptContext engine) {
        ((SABannerAd) args.get(0)).setListener((SAInterface) args.get(1));
        return null;
    }

}
