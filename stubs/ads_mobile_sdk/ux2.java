package ads_mobile_sdk;

import java.util.Map;

/** Stand-in for the SDK's trace starter: a(...) starts a root span on the tracer and makes it current. */
public final class ux2 {
    public static rg3 a(Object tracer, fw0 name, Map<?, ?> tags, Object context) {
        rg3 span = new rg3(name, null);
        if (tracer instanceof Tracer) ((Tracer) tracer).spans.add(span);
        hh3.c.a = span;
        return span;
    }
}
