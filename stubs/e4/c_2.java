package e4;

/** Stand-in for the Mobile Ads SDK's ServerSideVerificationOptions: user id and custom data. */
public class c_2 {
    public final String a;
    public final String b;

    public c_2(String userId, String customData) {
        this.a = userId;
        this.b = customData;
    }
}
