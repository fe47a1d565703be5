package com.google.android.gms.ads.formats;

import android.view.View;

/** Stand-in for the Google ads unified native ad view: holds its call-to-action and price views. */
public class UnifiedNativeAdView {
    public View callToActionView;
    public View priceView;

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getPriceView() {
        return priceView;
    }
}
