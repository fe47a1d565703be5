package ads_mobile_sdk;

/** Stand-in for the SDK's filled load result: b the value. */
public class hv0 implements app.ads.LoadResult {
    public final Object b;

    public hv0(Object b) {
        this.b = b;
    }
}
