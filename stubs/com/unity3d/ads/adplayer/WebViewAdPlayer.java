package com.unity3d.ads.adplayer;

import com.unity3d.services.core.di.ServiceProvider;

/** Stand-in for Unity Ads' WebViewAdPlayer: its shrunk factory provides a registered service. */
public class WebViewAdPlayer {
    public static Object h() { return ServiceProvider.provide("WebViewAdPlayer.h"); }
}
