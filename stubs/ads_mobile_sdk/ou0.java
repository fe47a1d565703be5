package ads_mobile_sdk;

/** Stand-in for one of the SDK's exceptions, wrapping its cause. */
public class ou0 extends mv0 {
    public ou0(Throwable cause) {
        super(cause);
    }
}
