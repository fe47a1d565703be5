package x3;

import android.os.Bundle;

/** Stand-in for the Mobile Ads SDK's InitializationConfig: application id, request configuration, extras. */
public class b_2 {
    public final String a;
    public final w3.z_2 b;
    public final Object c;
    public final Object d;

    public b_2(String applicationId, w3.z_2 requestConfiguration, Bundle extras, int flags) {
        this.a = applicationId;
        this.b = requestConfiguration;
        this.c = extras;
        this.d = flags;
    }

    /** A variations header: c and d its two values. */
    public b_2(Object c, Object d) {
        this.a = null;
        this.b = null;
        this.c = c;
        this.d = d;
    }

    public b_2(b_2 other) {
        this.a = other.a;
        this.b = other.b;
        this.c = other.c;
        this.d = other.d;
    }
}
