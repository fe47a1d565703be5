package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the Google ads publisher banner view: holds its listener. */
public class PublisherAdView {
    public AdListener adListener;

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
