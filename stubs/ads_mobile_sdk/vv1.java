package ads_mobile_sdk;

/** Stand-in for the SDK's native ad view signals: asset, ad view, scroll view, lock screen, screen. */
public class vv1 {
    public final Object a, b, c, d, e;

    public vv1(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
