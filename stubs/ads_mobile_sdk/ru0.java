package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's component holder: the one SDK component of the process. */
public final class ru0 {
    private static sb0 component;

    private ru0() {
    }

    public static synchronized Object a() {
        if (component == null) {
            component = new sb0();
        }
        return component;
    }
}
