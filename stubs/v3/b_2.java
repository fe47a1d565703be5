package v3;

/** Stand-in for a Mobile Ads SDK ad type the ad-quality scripts test for. */
public class b_2 {
}
