package com.google.android.gms.ads.formats;

/** Stand-in for the Google ads content ad view: holds the value read by the ad-quality scripts. */
public class NativeContentAdView {
    public android.view.View headlineView;

    public android.view.View getHeadlineView() {
        return headlineView;
    }
}
