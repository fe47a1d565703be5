package ads_mobile_sdk;

import java.util.Map;

/** Stand-in for the SDK's current-trace holder: a is the open span, or null; a(...) opens a child span. */
public final class hh3 {
    static final hh3 c = new hh3();
    public rg3 a;

    public static hh3 b() {
        return c;
    }

    public static rg3 a(fw0 name, Map<?, ?> tags, boolean child) {
        rg3 span = new rg3(name, c.a);
        c.a = span;
        return span;
    }
}
