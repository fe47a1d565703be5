/*
 * Ties an integration's config and options to its environment, builds target adapters and keeps
 * the sessions created for it.
 */
package ads.bridge;

import java.util.ArrayList;

/** Loads one integration: its config, options, the settings in force and its sessions. */
public final class IntegrationManager {
    public final IntegrationConfig config;
    public final IntegrationOptions options;
    public final Object environment;
    /**
     * Null until assigned, since the constructor does not set it.
     */
    public IntegrationSettings settings;
    public final ArrayList sessions = new ArrayList();

    public IntegrationManager(IntegrationConfig config, IntegrationOptions options, Object environment) {
        this.config = config;
        this.options = options;
        this.environment = environment;
    }

    /**
     * Each call builds a new adapter around the target; none is cached.
     */
    public TargetAdapter createAdapter(IntegrationTarget target) {
        return new TargetAdapter(target);
    }

    public synchronized ArrayList getSessions() {
        // Copies the list under the instance lock, so callers iterate a snapshot unaffected by
        // later changes.
        return new ArrayList(sessions);
    }
}
