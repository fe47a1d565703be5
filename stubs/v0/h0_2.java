package v0;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for DataStore's active-file registry: d the absolute paths in use, e the lock guarding them. */
public final class h0_2 {
    public static final Set<String> d = new LinkedHashSet<>();
    public static final Object e = new Object();
}
