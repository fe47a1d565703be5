package com.explorestack.protobuf.adcom;

/** Stand-in for the ad-exchange protobuf Ad: holds the value read by the ad-quality scripts. */
public class Ad {
    public String id;

    public String getId() {
        return id;
    }
}
