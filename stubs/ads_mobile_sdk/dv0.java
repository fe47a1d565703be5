package ads_mobile_sdk;

/** Stand-in for the SDK's failed load result: c its status. */
public class dv0 implements app.ads.LoadResult {
    public final Status c;

    public dv0(int code) {
        this.c = new Status(code);
    }

    /** The failure status: A0() its code. */
    public static final class Status {
        public final int code;

        Status(int code) {
            this.code = code;
        }

        public int A0() {
            return code;
        }
    }
}
