/*
 * SdkAdapter for one ad SDK. It reports a fixed name and identifier, gives the imported FiveAd
 * class as its SDK class, and creates a MethodValueProvider from a fixed string.
 */
package ads.bridge;

import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FiveAdFormat extends SdkAdapter {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return FiveAd.class;
    }

    @Override
    public final String getIdentifier() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ValueProvider createProvider() {
        return new MethodValueProvider(StringFog.decrypt("", ""));
    }
}
