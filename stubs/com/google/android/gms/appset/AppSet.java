package com.google.android.gms.appset;

import android.content.Context;

/** Stand-in for Play services' AppSet: getClient gives a client bound to the context. */
public final class AppSet {
    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient(context);
    }

    /** Stand-in for the App Set id client: holds its context. */
    public static final class AppSetIdClient {
        public final Context context;

        AppSetIdClient(Context context) {
            this.context = context;
        }
    }
}
