/*
 * Mutable settings holder with these parts: debug, enabled and initialized flags, a device id
 * type, app key and name, SDK version, app and user ids, and a thread-safe map of custom
 * parameters.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class AdQualityConfig {
    public boolean debugMode = false;

    /**
     * A ConcurrentHashMap, so parameters can be added from several threads without outside
     * locking.
     */
    public final ConcurrentHashMap customParams = new ConcurrentHashMap();
    public boolean enabled = true;

    public boolean initialized = false;

    public ISAdQualityDeviceIdType deviceIdType;
    public String appKey = "";
    public String appName = "";
    public String sdkVersion = StringFog.decrypt("", "");
    public String appUserId = "";
    public String userId = "";
}
