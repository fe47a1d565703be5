package ads_mobile_sdk;

/**
 * Stand-in for the Mobile Ads SDK's object graph: the providers the app hands on to an ad loader. The
 * background scope (u) and the clock (d) are their own; the others hand out the SDK component.
 */
public final class AdsGraph {
    public final Provider v0, g1, h, u, a3, t, G, d, f3;

    AdsGraph(sb0 sdk) {
        u = ob1.a(sdk.scope);
        d = System::currentTimeMillis;
        Provider component = ob1.a(sdk);
        v0 = component;
        g1 = component;
        h = component;
        a3 = component;
        t = component;
        G = component;
        f3 = component;
    }
}
