package com.google.firebase.crashlytics.internal;

import y5.c_2;

/** Stand-in for Crashlytics' deferred native component: b keeps the component once its provider arrives. */
public class CrashlyticsNativeComponentDeferredProxy {
    public Object component;

    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, c_2 provider) {
        proxy.component = provider.get();
    }
}
