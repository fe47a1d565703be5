package ads_mobile_sdk;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for the SDK's App Set id value: a the id info, b when it was read (a raw kotlin.time.Duration). */
public class jr {
    public final AppSetIdInfo a;
    public final long b;

    public jr(AppSetIdInfo a, long b) {
        this.a = a;
        this.b = b;
    }
}
