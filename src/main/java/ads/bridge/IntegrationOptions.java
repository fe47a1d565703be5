package ads.bridge;

/** How an integration is loaded: as the global one, and whether its sessions are registered. */
public final class IntegrationOptions {
    public final boolean global;
    public final boolean registrationEnabled;

    public IntegrationOptions(boolean global, boolean registrationEnabled) {
        this.global = global;
        this.registrationEnabled = registrationEnabled;
    }

    public boolean isGlobal() {
        return global;
    }

    public boolean isRegistrationEnabled() {
        return registrationEnabled;
    }
}
