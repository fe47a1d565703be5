package com.google.android.play.core.hsdp.service;

import android.content.Context;

/** Stand-in for Play's deep-link service factory: create gives a service bound to the context. */
public final class HsdpDeepLinkServiceFactory {
    public final Context context;

    private HsdpDeepLinkServiceFactory(Context context) {
        this.context = context;
    }

    public static HsdpDeepLinkServiceFactory create(Context context) {
        return new HsdpDeepLinkServiceFactory(context);
    }
}
