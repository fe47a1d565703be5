package com.google.firebase.crashlytics;

import android.content.Context;
import registry.ScopedContainer;

/** Stand-in for Crashlytics' component registrar: a is its factory, building Crashlytics from the container. */
public class CrashlyticsRegistrar {
    public Context context;

    public static FirebaseCrashlytics a(CrashlyticsRegistrar registrar, ScopedContainer container) {
        registrar.context = (Context) container.get(Context.class);
        return new FirebaseCrashlytics();
    }
}
