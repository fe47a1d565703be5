/*
 * Script handler that casts the first argument to DTBAdResponse and returns its rendering map. Any
 * other type fails the cast.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class RenderingMapFunction implements ScriptHandler {

    @Override
    public final Object invoke(ArrayList list, ScriptContext context) {
        return ((DTBAdResponse) list.get(0)).getRenderingMap();
    }
}
