package w3;

/** Stand-in for a Mobile Ads SDK ad type read by the ad-quality scripts: c() and d() give the values it holds. */
public interface a0_2 {
    Object c();

    Object d();
}
