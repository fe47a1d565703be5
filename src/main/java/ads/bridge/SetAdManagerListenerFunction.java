/*
 * Script function that sets the AdListener in argument 1 on the AdManagerAdView in argument 0,
 * both fetched through ScriptBase.getArgument, and returns null.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class SetAdManagerListenerFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptContext callback) {
        ScriptBase.getArgument(args, 0, AdManagerAdView.class).setAdListener(ScriptBase.getArgument(args, 1, AdListener.class));
        return null;
    }
}
