package com.ironsource.adqualitysdk.sdk;

/** Stand-in for the ad-quality SDK's init listener. */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
