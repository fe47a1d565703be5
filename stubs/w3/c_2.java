package w3;

/** Stand-in for the Mobile Ads SDK's FullScreenContentCallback: what happens to a shown full-screen ad. */
public interface c_2 {
    default void onAdShowedFullScreenContent() {
    }

    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError error);
}
