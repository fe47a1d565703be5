/*
 * Script handler that casts the first argument to the imported Ad type and returns its id. An
 * empty list or another type throws.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class AdIdFunction implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList list, ScriptContext context) {
        return ((Ad) list.get(0)).getId();
    }
}
