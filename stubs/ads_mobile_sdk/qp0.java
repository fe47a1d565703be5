package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the SDK's native ad: g its JSON, z flags, D placement, n tracer, o trace context, q JS engine. */
public class qp0 {
    public final Object g;
    public final Flags z;
    public final Placement D;
    public final Tracer n;
    public final kh3 o;
    public final JsEngine q;

    public qp0(Object g, Flags z, long placementId, Tracer n, kh3 o, JsEngine q) {
        this.g = g;
        this.z = z;
        this.D = new Placement(placementId);
        this.n = n;
        this.o = o;
        this.q = q;
    }

    /** The placement: a its id. */
    public static final class Placement {
        public final AtomicLong a;

        Placement(long id) {
            this.a = new AtomicLong(id);
        }
    }
}
