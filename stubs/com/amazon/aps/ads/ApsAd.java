package com.amazon.aps.ads;

/** Stand-in for Amazon's APS ad: holds its view and the request it came from. */
public class ApsAd {
    public Object adView;
    public Object apsAdRequest;

    public Object getAdView() {
        return adView;
    }

    public Object getApsAdRequest() {
        return apsAdRequest;
    }
}
