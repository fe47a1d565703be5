package ads_mobile_sdk;

/** Stand-in for the SDK's ad request: t its signals. */
public class au2 {
    public final Object t;

    public au2(Object t) {
        this.t = t;
    }
}
