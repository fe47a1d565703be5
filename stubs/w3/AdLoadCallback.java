package w3;

/** Stand-in for the Mobile Ads SDK's AdLoadCallback of a rewarded ad. */
public interface AdLoadCallback {
    void onAdLoaded(e4.b_2 ad);

    void onAdFailedToLoad(AdError error);
}
