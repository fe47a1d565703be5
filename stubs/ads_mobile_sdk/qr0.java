package ads_mobile_sdk;

/** Stand-in for the SDK's constants: B the default device-memory tier threshold. */
public final class qr0 {
    public static final int B = 2;
}
