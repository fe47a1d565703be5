package net.pubnative.lite.sdk.vpaid.response;

/** Stand-in for Pubnative's VPAID ad params: holds the value read by the ad-quality scripts. */
public class AdParams {
    public java.util.List videoClicks;

    public java.util.List getVideoClicks() {
        return videoClicks;
    }
}
