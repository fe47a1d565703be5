package ads_mobile_sdk;

/** Stand-in for the SDK's WebView starter: e its flags. */
public class ep3 {
    public final Flags e;

    public ep3(Flags e) {
        this.e = e;
    }
}
