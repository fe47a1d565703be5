package com.fyber.inneractive.sdk.external;

/** Stand-in for Inneractive's ad spot: holds the value read by the ad-quality scripts. */
public class InneractiveAdSpot {
    public Object adContent;

    public Object getAdContent() {
        return adContent;
    }
}
