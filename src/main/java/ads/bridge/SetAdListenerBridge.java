package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

import script.ScriptContext;

public final class SetAdListenerBridge implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList args, ScriptContext engine) {
        ((PublisherAdView) ScriptArgs.argument(args, 0, PublisherAdView.class))
                .setAdListener(
                        (AdListener) ScriptArgs.argument(args, 1, AdListener.class));
        return null;
    }

}
