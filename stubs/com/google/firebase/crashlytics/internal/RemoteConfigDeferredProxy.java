package com.google.firebase.crashlytics.internal;

import y5.c_2;

/** Stand-in for Crashlytics' deferred remote config: a subscribes the listener once remote config is available. */
public class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, c_2 provider) {
        listener.subscribedTo = provider.get();
    }
}
