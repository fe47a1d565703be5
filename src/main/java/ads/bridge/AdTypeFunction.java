/*
 * Script function that returns the ad type of the Placement in argument 0; a missing or mistyped
 * argument throws.
 */
package ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class AdTypeFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptContext callback) {
        return ((Placement) args.get(0)).getAdType();
    }
}
