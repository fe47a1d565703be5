package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the Google ads ad-manager banner view: holds its listener. */
public class AdManagerAdView {
    public AdListener adListener;

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
