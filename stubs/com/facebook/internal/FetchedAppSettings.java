package com.facebook.internal;

/** Stand-in for the Facebook SDK's fetched app settings: whether codeless events are enabled. */
public class FetchedAppSettings {
    public final boolean codelessEventsEnabled;

    public FetchedAppSettings(boolean codelessEventsEnabled) {
        this.codelessEventsEnabled = codelessEventsEnabled;
    }
}
