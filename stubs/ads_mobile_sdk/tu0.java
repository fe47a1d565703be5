package ads_mobile_sdk;

/** Stand-in for one of the SDK's exceptions, wrapping its cause. */
public class tu0 extends mv0 {
    public tu0(Throwable cause) {
        super(cause);
    }
}
