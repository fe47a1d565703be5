package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

import script.ScriptState;

public final class PublisherListenerGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptState state) {
        return ScriptBase.getArgument(arguments, 0, PublisherAdView.class).getAdListener();
    }
}
