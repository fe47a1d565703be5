package u5;

import java.io.IOException;
import java.util.Map;

/** Stand-in for the JSON data encoder's configuration: object/value encoders by class, fallback, null skipping. */
public final class d_2 {
    public interface Encoder {
        void encode(Object value, e_2 out) throws IOException;
    }

    public final Map a;
    public final Map b;
    public final Object c;
    public final boolean d;

    public d_2(Map objectEncoders, Map valueEncoders, Object fallback, boolean ignoreNullValues) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallback;
        this.d = ignoreNullValues;
    }
}
