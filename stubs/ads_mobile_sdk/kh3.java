package ads_mobile_sdk;

/** Stand-in for the SDK's trace context, made of its four parts. */
public class kh3 {
    public final Object a, b, c, d;

    public kh3(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
