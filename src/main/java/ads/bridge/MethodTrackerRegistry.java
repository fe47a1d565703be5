package ads.bridge;

import java.util.ArrayList;

/** All method trackers (one registry per process). */
public final class MethodTrackerRegistry {
    private static final MethodTrackerRegistry instance = new MethodTrackerRegistry();
    public final ArrayList trackers = new ArrayList();

    public static MethodTrackerRegistry getInstance() {
        return instance;
    }
}
