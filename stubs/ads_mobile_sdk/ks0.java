package ads_mobile_sdk;

/** Stand-in for an SDK component whose G holder's a is read. */
public class ks0 {
    public final Holder G;

    public ks0(Holder G) {
        this.G = G;
    }
}
