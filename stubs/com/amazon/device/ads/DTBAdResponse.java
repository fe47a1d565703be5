package com.amazon.device.ads;

/** Stand-in for Amazon's bid response (ads list in dtbAds): holds the values read by the ad-quality scripts. */
public class DTBAdResponse {
    public Object renderingMap;
    public java.util.List dtbAds;

    public java.util.List getDTBAds() {
        return dtbAds;
    }

    public Object getRenderingMap() {
        return renderingMap;
    }
}
