/*
 * Script function that returns the distributor id of the DependencyHolder in argument 0; a
 * mistyped argument throws ClassCastException.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class DistributorIdFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptContext callback) {
        return ((DependencyHolder) args.get(0)).getDistributorId();
    }
}
