package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's ad format. */
public enum av2 {
    REWARDED
}
