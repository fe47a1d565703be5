package ads_mobile_sdk;

/** Stand-in for the SDK's Cronet provider settings: g the device tier manager, b_4 the flags (either may be null). */
public class p30 {
    public final DeviceTiers g;
    public final Flags b_4;

    public p30(DeviceTiers g, Flags b_4) {
        this.g = g;
        this.b_4 = b_4;
    }
}
