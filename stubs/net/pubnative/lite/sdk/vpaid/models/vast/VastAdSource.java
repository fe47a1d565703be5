package net.pubnative.lite.sdk.vpaid.models.vast;

/** Stand-in for Pubnative's VAST source: holds the value read by the ad-quality scripts. */
public class VastAdSource {
    public java.util.List creatives;

    public java.util.List getCreatives() {
        return creatives;
    }
}
