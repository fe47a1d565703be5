package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for Vungle's Android platform (shrunk name): a keeps the App Set id it was given. */
public class c_2 {
    public String appSetId;

    public static void a(c_2 platform, AppSetIdInfo info) {
        platform.appSetId = info.getId();
    }
}
