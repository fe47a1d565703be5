package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

import scripting.ScriptCallback;

public final class HeadlineViewFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptCallback callback) {
        return ((NativeContentAdView) ScriptBase.argumentAt(args, 0, NativeContentAdView.class)).getHeadlineView();
    }
}
