/*
 * Script function that returns the price view of the UnifiedNativeAdView that
 * ScriptBase.getArgument fetches from argument 0; the context argument is not read.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class PriceViewFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptContext callback) {
        return ScriptBase.getArgument(args, 0, UnifiedNativeAdView.class).getPriceView();
    }
}
