/*
 * Script function that returns the click URL of the AdResponse in argument 0; a mistyped argument
 * throws ClassCastException.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class ClickUrlFunction implements ScriptHandler {
    @Override // ads.bridge.ScriptHandler
    public final Object invoke(ArrayList args, ScriptContext callback) {
        return ((AdResponse) args.get(0)).getClickUrl();
    }
}
