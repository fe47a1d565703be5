package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONObject;

/** The SDK-wide settings JSON and the ad types it excludes (read from it once). */
public final class SdkSettings {
    public final String excludedAdTypesKey = StringFog.decrypt("", "");
    public Object data = new JSONObject();
    public List excludedAdTypes;
}
