package com.facebook.ads;

/** Stand-in for Facebook Audience Network's interstitial listener. */
public interface InterstitialAdListener {
}
