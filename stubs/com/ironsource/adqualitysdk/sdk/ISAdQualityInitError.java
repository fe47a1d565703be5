package com.ironsource.adqualitysdk.sdk;

/** Stand-in for the ad-quality SDK's init errors. */
public enum ISAdQualityInitError {
    AD_QUALITY_SDK_WAS_SHUTDOWN, ILLEGAL_USER_ID, ILLEGAL_APP_KEY, EXCEPTION_ON_INIT, NO_NETWORK_CONNECTION, CONFIG_LOAD_TIMEOUT
}
