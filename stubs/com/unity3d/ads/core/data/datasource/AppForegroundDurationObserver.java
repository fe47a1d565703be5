package com.unity3d.ads.core.data.datasource;

import com.unity3d.services.core.di.ServiceProvider;

/** Stand-in for Unity Ads' foreground-duration observer: its shrunk factories provide registered services. */
public class AppForegroundDurationObserver {
    public static Object a() { return ServiceProvider.provide("AppForegroundDurationObserver.a"); }
    public static Object b() { return ServiceProvider.provide("AppForegroundDurationObserver.b"); }
}
