/*
 * Returns the call-to-action view of a UnifiedNativeAdView, which is read as the first argument
 * through ScriptBase.getArgument's typed fetch.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class CallToActionGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptContext state) {
        return ScriptBase.getArgument(arguments, 0, UnifiedNativeAdView.class).getCallToActionView();
    }
}
