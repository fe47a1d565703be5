package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

/** One hook of a target: its type (IntegrationSession.TYPE_*), ad type, methods, script and component names. */
public final class Hook {
    public final String type;
    public final ISAdQualityAdType adType;
    public JSONArray methods;
    public String script;
    public String callbackComponentName;
    public String componentName;

    public Hook(String type, ISAdQualityAdType adType) {
        this.type = type;
        this.adType = adType;
    }
}
