package ads_mobile_sdk;

/** Stand-in for the SDK's byte string: a its bytes. */
public class ws3 {
    public final byte[] a;

    public ws3(byte[] a) {
        this.a = a;
    }

    public byte a(int index) {
        return a[index];
    }
}
