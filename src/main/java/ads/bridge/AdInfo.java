package ads.bridge;

/** What is known of the ad loaded for a placement. */
public final class AdInfo {
    public final String adId;

    public AdInfo(String adId) {
        this.adId = adId;
    }
}
