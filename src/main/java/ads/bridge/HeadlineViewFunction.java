/*
 * Script function that returns the headline view of the NativeContentAdView that
 * ScriptBase.getArgument fetches from argument 0; the context argument is not read.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class HeadlineViewFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptContext callback) {
        return ScriptBase.getArgument(args, 0, NativeContentAdView.class).getHeadlineView();
    }
}
