package ads_mobile_sdk;

import android.content.Context;

/** Stand-in for the SDK's Firebase Analytics initializer: a context, c_3 tracer, d flags. */
public class bn0 {
    public final Context a;
    public final Tracer c_3;
    public final Flags d;

    public bn0(Context a, Tracer c_3, Flags d) {
        this.a = a;
        this.c_3 = c_3;
        this.d = d;
    }
}
