package com.ironsource.adqualitysdk.sdk;

/** Stand-in for the ad-quality SDK's device id types. */
public enum ISAdQualityDeviceIdType {
    NONE, GAID
}
