package u5;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for the JSON data encoder's writer context: writes maps, lists and plain values, else an encoder. */
public final class e_2 {
    public final JsonWriter b;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Object fallback;
    private final boolean ignoreNullValues;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallback, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof CharSequence) {
            b.value(value.toString());
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof byte[]) {
            b.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Map) {
            b.beginObject();
            for (Object item : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (entry.getValue() == null && ignoreNullValues) continue;
                // Any key is written through String.valueOf, whereas the library's JSON encoder
                // throws on map keys that are not strings.
                b.name(String.valueOf(entry.getKey()));
                h(entry.getValue());
            }
            b.endObject();
        } else if (value instanceof Iterable) {
            b.beginArray();
            for (Object item : (Iterable) value) {
                h(item);
            }
            b.endArray();
        } else {
            // Object encoders run with no beginObject/endObject around them, unlike the library,
            // which wraps their output in an object.
            Object encoder = objectEncoders.get(value.getClass());
            if (encoder == null) encoder = valueEncoders.get(value.getClass());
            if (encoder == null) encoder = fallback;
            if (encoder == null) {
                throw new s5.c_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            ((d_2.Encoder) encoder).encode(value, this);
        }
        return this;
    }

    /** Ends the document: flushes what was written. */
    public void j() throws IOException {
        b.flush();
    }
}
