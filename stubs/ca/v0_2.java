package ca;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for kotlinx.serialization's ParametrizedCacheEntry: results by argument list. */
public final class v0_2 {
    public final ConcurrentHashMap<Object, Object> a = new ConcurrentHashMap<>();
}
