package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class InneractiveContentGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptContext state) {
        InneractiveAdSpot spot = (InneractiveAdSpot) arguments.get(0);
        return spot.getAdContent();
    }
}
