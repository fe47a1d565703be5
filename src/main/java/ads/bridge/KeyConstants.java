/*
 * Three string constants, each computed once through StringFog.decrypt when the class loads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class KeyConstants {

    public static final String KEY_ONE = StringFog.decrypt("", "");
    public static final String KEY_TWO = StringFog.decrypt("", "");
    public static final String KEY_THREE = StringFog.decrypt("", "");
}
