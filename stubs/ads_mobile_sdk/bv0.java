package ads_mobile_sdk;

/** Stand-in for the SDK's thrown load result: c the throwable. */
public class bv0 implements app.ads.LoadResult {
    public final Throwable c;

    public bv0(Throwable c) {
        this.c = c;
    }
}
