package ads_mobile_sdk;

/** Stand-in for the Mobile Ads SDK's AdapterStatus: state and description. */
public final class AdapterStatus {
    public final String a;
    public final String b;

    public AdapterStatus(String state, String description) {
        this.a = state;
        this.b = description;
    }
}
