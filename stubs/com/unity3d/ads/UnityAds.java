package com.unity3d.ads;

/** Stand-in for Unity Ads' SDK entry: holds the listener set on it. */
public final class UnityAds {
    public static volatile Object listener;

    public static Object getListener() {
        return listener;
    }
}
