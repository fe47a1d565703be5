package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's load task: loads through the loader and tells the callback. */
public final class gw2 {
    private final fq2 loader;
    private final w3.AdLoadCallback callback;

    public gw2(fq2 loader, w3.AdLoadCallback callback, Object continuation, int kind) {
        this.loader = loader;
        this.callback = callback;
    }

    public void a() {
        dp ad;
        try {
            ad = loader.a();
        } catch (IllegalStateException e) {
            callback.onAdFailedToLoad(new w3.AdError(0, e.getMessage()));
            return;
        }
        callback.onAdLoaded(ad);
    }
}
