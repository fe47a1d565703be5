package com.smaato.sdk.core.mvvm.model;

/** Stand-in for Smaato's ad response: holds the value read by the ad-quality scripts. */
public class AdResponse {
    public String clickUrl;

    public String getClickUrl() {
        return clickUrl;
    }
}
