package ads_mobile_sdk;

/** Stand-in for the SDK's own exception type. */
public class mv0 extends Exception {
    public mv0(Throwable cause) {
        super(cause);
    }
}
