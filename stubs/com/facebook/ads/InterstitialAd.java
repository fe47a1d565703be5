package com.facebook.ads;

/** Stand-in for Facebook Audience Network's interstitial: holds its listener. */
public class InterstitialAd {
    public InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }
}
