package e4;

/** Stand-in for the Mobile Ads SDK's RewardedAd: a loaded rewarded ad. */
public interface b_2 {
}
