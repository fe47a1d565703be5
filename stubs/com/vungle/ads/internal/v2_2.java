package com.vungle.ads.internal;

import android.content.Context;
import core.LazyValue;

/** Stand-in for the Vungle SDK initializer: the app id it was started with and its resolved dependency. */
public class v2_2 {
    public Context context;
    public String appId;
    public Object dependency;

    /** Initialization on its thread: keeps the application context, the app id and the lazy dependency's value. */
    public static void a(v2_2 initializer, Context context, String appId, LazyValue lazy) {
        initializer.context = context.getApplicationContext();
        initializer.appId = appId;
        initializer.dependency = lazy.get();
    }
}
