package ads.bridge;

import java.util.ArrayList;

/** Tracks calls of the named methods for a session. */
public final class MethodTracker {
    public final IntegrationSession session;
    public final ArrayList methodNames;

    public MethodTracker(IntegrationSession session, ArrayList methodNames) {
        this.session = session;
        this.methodNames = methodNames;
    }
}
