/*
 * Script handler that casts its first argument to AdData and returns that ad's HTML.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

import ads.bridge.ScriptContext;

public final class GetAdHtmlBridge implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList args, ScriptContext engine) {
        return ((AdData)args.get(0)).getHtml();
    }

}
