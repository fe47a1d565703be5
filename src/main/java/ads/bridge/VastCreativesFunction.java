/*
 * Script function that returns the creatives of the VastAdSource in argument 0; because of the
 * direct cast, another type throws ClassCastException.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

import ads.bridge.ScriptContext;

public final class VastCreativesFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptContext callback) {
        return ((VastAdSource) args.get(0)).getCreatives();
    }
}
