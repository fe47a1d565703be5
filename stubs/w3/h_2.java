package w3;

/** Stand-in for a Mobile Ads SDK ad type read by the ad-quality scripts: h() gives the value it holds. */
public interface h_2 {
    Object h();
}
