/*
 * Script handler that fetches a typed PublisherAdView and AdListener from arguments 0 and 1
 * through ScriptBase.getArgument, attaches the listener to the view, and returns null.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class SetAdListenerBridge implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList args, ScriptContext engine) {
        ScriptBase.getArgument(args, 0, PublisherAdView.class)
                .setAdListener(
                        ScriptBase.getArgument(args, 1, AdListener.class));
        return null;
    }

}
