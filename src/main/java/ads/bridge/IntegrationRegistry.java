package ads.bridge;

import java.util.HashMap;

/** The options attached under each key, and the session index. */
public final class IntegrationRegistry {
    public final HashMap<String, IntegrationOptions> attached = new HashMap<>();
    public final SessionIndex sessionIndex = new SessionIndex();

    public synchronized void attach(IntegrationOptions options, String key) {
        attached.put(key, options);
    }
}
