package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import scripting.ScriptCallback;

public final class PriceViewFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptCallback callback) {
        return ((UnifiedNativeAdView) ScriptBase.argumentAt(args, 0, UnifiedNativeAdView.class)).getPriceView();
    }
}
