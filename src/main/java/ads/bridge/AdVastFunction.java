/*
 * Script handler that casts the first argument to the imported Ad model and returns its VAST
 * value. Any other argument type fails the cast.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

import ads.bridge.ScriptContext;

public final class AdVastFunction implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList list, ScriptContext context) {
        return ((Ad) list.get(0)).getVast();
    }
}
