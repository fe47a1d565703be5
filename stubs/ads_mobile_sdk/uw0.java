package ads_mobile_sdk;

/** Stand-in for one of the SDK's exceptions, wrapping its cause. */
public class uw0 extends mv0 {
    public uw0(Throwable cause) {
        super(cause);
    }
}
