/*
 * Wraps a single public concurrent map that callers share as a cache.
 */
package serial.support;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
