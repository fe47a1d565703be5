package ads.bridge;

/** Hears a view script's success or failure for a session. */
public final class ViewScriptHandler {
    public final IntegrationSession session;
    public final boolean success;

    public ViewScriptHandler(IntegrationSession session, boolean success) {
        this.session = session;
        this.success = success;
    }
}
