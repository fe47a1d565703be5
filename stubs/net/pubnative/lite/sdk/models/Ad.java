package net.pubnative.lite.sdk.models;

/** Stand-in for Pubnative's ad model: holds the value read by the ad-quality scripts. */
public class Ad {
    public String vast;

    public String getVast() {
        return vast;
    }
}
