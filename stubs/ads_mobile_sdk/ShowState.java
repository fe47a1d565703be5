package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's show state of a rewarded ad: the reward listener (n). */
public final class ShowState {
    public w3.OnUserEarnedRewardListener n;
}
