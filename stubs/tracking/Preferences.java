package tracking;

import android.content.Context;

/** Stand-in for the SDK's named preferences store; it is the cached-value store ads.bridge.KeyValueStore. */
public class Preferences extends ads.bridge.KeyValueStore {
    public Preferences(Context context, String name) {
        super(context, name);
    }
}
