package ads.bridge;

/** An action a session takes when a script is done (kind 4: the callback script). */
public final class SessionAction {
    public final IntegrationSession session;
    public final int kind;

    public SessionAction(IntegrationSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }
}
