package com.google.firebase.crashlytics.internal;

/** Stand-in for Crashlytics' remote-config listener: the remote config it subscribed to. */
public class CrashlyticsRemoteConfigListener {
    public Object subscribedTo;
}
