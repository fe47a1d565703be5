package com.hyprmx.android.sdk.core;

/** Stand-in for HyprMX's dependency holder: holds the value read by the ad-quality scripts. */
public class DependencyHolder {
    public String distributorId;

    public String getDistributorId() {
        return distributorId;
    }
}
