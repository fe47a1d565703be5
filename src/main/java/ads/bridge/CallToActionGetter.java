package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import script.ScriptState;

public final class CallToActionGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptState state) {
        return ScriptBase.getArgument(arguments, 0, UnifiedNativeAdView.class).getCallToActionView();
    }
}
