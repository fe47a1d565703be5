package com.google.android.gms.ads.reward;

/** Stand-in for the Google ads rewarded video ad: holds the value read by the ad-quality scripts. */
public class RewardedVideoAd {
    public android.os.Bundle adMetadata;

    public android.os.Bundle getAdMetadata() {
        return adMetadata;
    }
}
