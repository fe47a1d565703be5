package com.unity3d.ads.core.domain;

import com.unity3d.services.core.di.ServiceProvider;

/** Stand-in for Unity Ads' ad-viewer invocation handler: its shrunk factories provide registered services. */
public class HandleInvocationsFromAdViewer {
    /**
     * Each gives a name-holding ServiceProvider.Service, not the objects these Unity Ads methods
     * build.
     */
    public static Object c() { return ServiceProvider.provide("HandleInvocationsFromAdViewer.c"); }
    public static Object C() { return ServiceProvider.provide("HandleInvocationsFromAdViewer.C"); }
    public static Object h() { return ServiceProvider.provide("HandleInvocationsFromAdViewer.h"); }
    public static Object n() { return ServiceProvider.provide("HandleInvocationsFromAdViewer.n"); }
    public static Object r() { return ServiceProvider.provide("HandleInvocationsFromAdViewer.r"); }
    public static Object B() { return ServiceProvider.provide("HandleInvocationsFromAdViewer.B"); }
    public static Object f() { return ServiceProvider.provide("HandleInvocationsFromAdViewer.f"); }
    public static Object N() { return ServiceProvider.provide("HandleInvocationsFromAdViewer.N"); }
}
