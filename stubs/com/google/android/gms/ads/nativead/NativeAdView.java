package com.google.android.gms.ads.nativead;

/** Stand-in for the Google ads native ad view: holds the value read by the ad-quality scripts. */
public class NativeAdView {
    public android.view.View callToActionView;

    public android.view.View getCallToActionView() {
        return callToActionView;
    }
}
