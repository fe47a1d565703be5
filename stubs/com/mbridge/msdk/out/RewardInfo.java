package com.mbridge.msdk.out;

/** Stand-in for Mintegral's reward info: holds the value read by the ad-quality scripts. */
public class RewardInfo {
    public String rewardName;

    public String getRewardName() {
        return rewardName;
    }
}
