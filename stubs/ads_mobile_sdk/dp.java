package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's rewarded ad: a full-screen ad over its core (b_4). */
public final class dp extends lw2 implements e4.b_2 {
    public final RewardedAdCore b_4;

    public dp(RewardedAdCore core) {
        this.b_4 = core;
        core.ad = this;
    }
}
