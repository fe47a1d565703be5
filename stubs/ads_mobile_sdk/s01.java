package ads_mobile_sdk;

import android.content.Context;

/** Stand-in for the SDK's deep-link service reader: a its context. */
public class s01 {
    public final Context a;

    public s01(Context a) {
        this.a = a;
    }
}
