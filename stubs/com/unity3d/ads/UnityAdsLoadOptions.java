package com.unity3d.ads;

/** Stand-in for Unity's load options: holds the value read by the ad-quality scripts. */
public class UnityAdsLoadOptions {
    public org.json.JSONObject data;

    public org.json.JSONObject getData() {
        return data;
    }
}
