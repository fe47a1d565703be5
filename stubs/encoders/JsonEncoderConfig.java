package encoders;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase encoders' JSON data-encoder config (the same one as u5.d_2, seen by its field names):
 * u5.d_2.Encoder objects by class, the fallback encoder, and whether null map values are skipped.
 */
public class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
