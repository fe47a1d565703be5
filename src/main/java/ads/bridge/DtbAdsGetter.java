package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import script.ScriptState;

public final class DtbAdsGetter implements ScriptHandler {
    @Override
    public Object invoke(ArrayList arguments, ScriptState state) {
        DTBAdResponse response = (DTBAdResponse) arguments.get(0);
        return response.getDTBAds();
    }
}
