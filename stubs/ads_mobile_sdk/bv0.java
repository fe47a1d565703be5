package ads_mobile_sdk;

/** Stand-in for the SDK's thrown load result: c the throwable. */
public class bv0 implements app.ads.LoadResult {
    public final Throwable c;

    /** With the default-argument mask: the other arguments (b, d) take their defaults. */
    public bv0(Throwable c, Object b, Object d, int mask) {
        this(c);
    }

    public bv0(Throwable c) {
        this.c = c;
    }
}
