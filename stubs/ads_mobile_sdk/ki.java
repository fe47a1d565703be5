package ads_mobile_sdk;

import android.content.Context;

/** Stand-in for the SDK's App Set id reader: a its context. */
public class ki {
    public final Context a;

    public ki(Context a) {
        this.a = a;
    }
}
