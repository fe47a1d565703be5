/*
 * Maps target keys to integration sessions; register is synchronized, and a second session under
 * the same key replaces the first.
 */
package ads.bridge;

import java.util.HashMap;

/** Integration sessions by target key. */
public final class SessionIndex {
    public final HashMap<String, IntegrationSession> sessions = new HashMap<>();

    public synchronized void register(IntegrationSession session, String key) {
        sessions.put(key, session);
    }
}
