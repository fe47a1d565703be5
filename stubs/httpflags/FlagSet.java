package httpflags;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Cronet's HTTP flags proto: the flags by name. */
public final class FlagSet {
    public final Map<String, FlagValue> entries = new LinkedHashMap<>();
}
