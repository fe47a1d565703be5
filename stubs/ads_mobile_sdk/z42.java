package ads_mobile_sdk;

/** Stand-in for the SDK's interstitial adapter: d the ad that shows. */
public class z42 {
    public final app.ads.ShowAction d;

    public z42(app.ads.ShowAction d) {
        this.d = d;
    }
}
