package ads_mobile_sdk;

/** Stand-in for the SDK's error load result: a its message, b its code. */
public class ev0 {
    public final String a;
    public final ae1 b;

    public ev0(String a, ae1 b) {
        this.a = a;
        this.b = b;
    }
}
