/*
 * Returns the ad listener currently set on a PublisherAdView, which is read as the first argument
 * through ScriptBase.getArgument.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class PublisherListenerGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptContext state) {
        return ScriptBase.getArgument(arguments, 0, PublisherAdView.class).getAdListener();
    }
}
