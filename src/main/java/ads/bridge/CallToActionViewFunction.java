/*
 * Script handler that takes a NativeAdView from argument 0 via ScriptBase.getArgument and returns
 * its call-to-action view.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class CallToActionViewFunction implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList list, ScriptContext context) {
        NativeAdView nativeAdView = ScriptBase.getArgument(list, 0, NativeAdView.class);
        return nativeAdView.getCallToActionView();
    }
}
