package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import callbacks.LoadCallback;

/** The load state of each integration (by config id) and the callback told of loads. */
public final class AdLoadStore {
    public static final String PREFS_ADS_LOAD = StringFog.decrypt("", "");
    public final HashMap loadStates = new HashMap();
    public LoadCallback loadCallback;
}
