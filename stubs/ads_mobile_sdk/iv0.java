package ads_mobile_sdk;

/** Stand-in for the SDK's timed-out load result. */
public class iv0 implements app.ads.LoadResult {
}
