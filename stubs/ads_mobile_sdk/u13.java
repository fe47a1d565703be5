package ads_mobile_sdk;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for a Mobile Ads SDK task tracker (shrunk name): e the pending completion sources, guarded by f. */
public class u13 {
    public final Set<Object> e = new HashSet<>();
    public final Object f = new Object();
}
