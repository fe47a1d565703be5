/*
 * Script function that returns the video clicks of the AdParams in argument 0; a mistyped argument
 * throws ClassCastException.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

import ads.bridge.ScriptContext;

public final class VideoClicksFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptContext callback) {
        return ((AdParams) args.get(0)).getVideoClicks();
    }
}
