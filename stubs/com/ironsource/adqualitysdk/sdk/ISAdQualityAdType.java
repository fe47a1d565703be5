package com.ironsource.adqualitysdk.sdk;

/** Stand-in for the ad-quality SDK's ad types; fromInt maps a config number to one (null if none). */
public enum ISAdQualityAdType {
    UNKNOWN, RICH_MEDIA, INTERSTITIAL, APP_OPEN, REWARDED_VIDEO, BANNER, NATIVE_AD;

    public static ISAdQualityAdType fromInt(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }
}
