package com.fyber.fairbid.sdk.placements;

/** Stand-in for Fyber's placement: holds the value read by the ad-quality scripts. */
public class Placement {
    public Object adType;

    public Object getAdType() {
        return adType;
    }
}
