/*
 * Exposes a set of keys through a single getter.
 */
package serial.support;

import java.util.Set;

public interface KeyedSet {
   Set getKeys();
}
