package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

import scripting.ScriptCallback;

public final class VastCreativesFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptCallback callback) {
        return ((VastAdSource) args.get(0)).getCreatives();
    }
}
