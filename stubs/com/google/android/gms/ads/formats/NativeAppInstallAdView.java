package com.google.android.gms.ads.formats;

/** Stand-in for the Google ads app-install ad view: holds the value read by the ad-quality scripts. */
public class NativeAppInstallAdView {
    public android.view.View imageView;

    public android.view.View getImageView() {
        return imageView;
    }
}
