package ads.bridge;

/** Hears a callback script's success or failure for a session. */
public final class ScriptCallbackHandler {
    public final IntegrationSession session;
    public final boolean success;

    public ScriptCallbackHandler(IntegrationSession session, boolean success) {
        this.session = session;
        this.success = success;
    }
}
