package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

import script.ScriptState;

public final class InneractiveContentGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptState state) {
        InneractiveAdSpot spot = (InneractiveAdSpot) arguments.get(0);
        return spot.getAdContent();
    }
}
