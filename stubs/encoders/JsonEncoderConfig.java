package encoders;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for Firebase encoders' JSON data-encoder builder: encoders by class (object encoders give a Map,
 * value encoders a String), the fallback for other classes, and whether null map values are skipped.
 */
public class JsonEncoderConfig {
    public final Map<Class<?>, Function<Object, Object>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Function<Object, Object>> valueEncoders = new HashMap<>();
    public Function<Object, Object> fallbackEncoder;
    public boolean ignoreNullValues;
}
