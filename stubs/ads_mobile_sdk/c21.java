package ads_mobile_sdk;

/** Stand-in for the SDK's HTTP client settings: a flags, d the holder of the current request extras. */
public class c21 {
    public final Flags a;
    public final Holder d;

    public c21(Flags a, Holder d) {
        this.a = a;
        this.d = d;
    }
}
