/*
 * Holds one log tag, built through StringFog when the class loads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Log tags. */
public final class Tags {
    public static final String CACHE = StringFog.decrypt("", "");
}
