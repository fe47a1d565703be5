package encoders;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for Firebase encoders' JSON encoder context: the u5.e_2 writer context under its other names. */
public class JsonEncoderContext {
    private final u5.e_2 context;
    public final JsonWriter writer;

    public JsonEncoderContext(Writer output, Map objectEncoders, Map valueEncoders, Object fallbackEncoder,
            boolean ignoreNullValues) {
        context = new u5.e_2(output, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
        writer = context.b;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        context.h(value);
        return this;
    }

    public void close() throws IOException {
        context.j();
    }
}
