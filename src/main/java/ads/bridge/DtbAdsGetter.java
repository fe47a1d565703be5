/*
 * Returns the list of DTB ads from the DTBAdResponse that script code passes as the first
 * argument.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import ads.bridge.ScriptContext;

public final class DtbAdsGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptContext state) {
        DTBAdResponse response = (DTBAdResponse) arguments.get(0);
        return response.getDTBAds();
    }
}
