package ads_mobile_sdk;

/** Stand-in for the SDK's SDK-core ad URL result: holds its URL. */
public class uq {
    public final String a;

    public uq(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "uq(url=" + a + ")";
    }
}
