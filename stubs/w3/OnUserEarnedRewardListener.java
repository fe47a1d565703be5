package w3;

/** Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(e4.a_2 reward);
}
