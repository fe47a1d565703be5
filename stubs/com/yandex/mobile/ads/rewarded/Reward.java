package com.yandex.mobile.ads.rewarded;

/** Stand-in for Yandex's reward: holds the value read by the ad-quality scripts. */
public class Reward {
    public int amount;

    public int getAmount() {
        return amount;
    }
}
