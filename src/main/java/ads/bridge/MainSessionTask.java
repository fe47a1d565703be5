/*
 * Runs the main stage of a session's load by recording it on the session.
 */
package ads.bridge;

import java.util.ArrayList;

/** The main stage of a session's load. */
public final class MainSessionTask extends SdkTask {
    public final IntegrationSession session;
    public final String key;
    public final ArrayList methods;

    public MainSessionTask(IntegrationSession session, String key, ArrayList methods) {
        this.session = session;
        this.key = key;
        this.methods = methods;
    }

    @Override
    public void execute() {
        // onStage appends only the stage name "main" to the session's stages list.
        session.onStage("main", key, methods);
    }
}
