package ads_mobile_sdk;

/** Stand-in for a Mobile Ads SDK rewarded ad over a delegate ad (a). */
public class ov implements e4.b_2 {
    public Object a;
}
