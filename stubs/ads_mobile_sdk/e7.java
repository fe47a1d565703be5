package ads_mobile_sdk;

/** Stand-in for the SDK's merged listener (here a web message listener): a its owner, b its kind. */
public class e7 {
    public final Object a;
    public final int b;

    public e7(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
