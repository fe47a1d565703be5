package ads_mobile_sdk;

/** Stand-in for the SDK's profile settings: c_3 its flags. */
public class yq3 {
    public final Flags c_3;

    public yq3(Flags c_3) {
        this.c_3 = c_3;
    }
}
