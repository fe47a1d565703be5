package net.pubnative.lite.sdk.models;

/** Stand-in for Pubnative's ad data: holds the value read by the ad-quality scripts. */
public class AdData {
    public String html;

    public String getHtml() {
        return html;
    }
}
