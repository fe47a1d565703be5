package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

import scripting.ScriptCallback;

public final class SetAdManagerListenerFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptCallback callback) {
        ((AdManagerAdView) ScriptBase.argumentAt(args, 0, AdManagerAdView.class)).setAdListener((AdListener) ScriptBase.argumentAt(args, 1, AdListener.class));
        return null;
    }
}
