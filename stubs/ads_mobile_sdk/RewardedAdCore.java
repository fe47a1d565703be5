package ads_mobile_sdk;

import android.app.Activity;

/**
 * Stand-in for the Mobile Ads SDK's rewarded-ad core: ad unit, reward, options (p) and show state (j()).
 * Showing plays the whole ad at once: shown, reward earned, dismissed; or fails with the message a test
 * set in t3.a_2.showError.
 */
public final class RewardedAdCore {
    public final String adUnitId;
    public final e4.a_2 reward;
    public final k13 p = new k13();
    private final ShowState state = new ShowState();
    lw2 ad;
    // ad-quality scripts read the ad's metadata (b().k0) and properties (q)
    public android.os.Bundle k0;
    public final w3_2 q = new w3_2();

    public RewardedAdCore b() {
        return this;
    }

    public RewardedAdCore(String adUnitId, e4.a_2 reward) {
        this.adUnitId = adUnitId;
        this.reward = reward;
    }

    public ShowState j() {
        return state;
    }

    public void a(Activity activity) {
        w3.c_2 callback = ad.getFullScreenContentCallback();
        String error = t3.a_2.showError;
        if (error != null) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new w3.AdError(0, error));
            }
            return;
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        w3.OnUserEarnedRewardListener listener;
        synchronized (state) {
            listener = state.n;
        }
        if (listener != null) {
            listener.onUserEarnedReward(reward);
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
