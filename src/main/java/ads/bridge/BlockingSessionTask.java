/*
 * Runs the blocking stage of a session's load by recording it on the session.
 */
package ads.bridge;

import java.util.ArrayList;

/** The blocking stage of a session's load. */
public final class BlockingSessionTask extends SdkTask {
    public final IntegrationSession session;
    public final String key;
    public final ArrayList methods;

    public BlockingSessionTask(IntegrationSession session, String key, ArrayList methods) {
        this.session = session;
        this.key = key;
        this.methods = methods;
    }

    @Override
    public void execute() {
        // onStage appends only the stage name "blocking" to the session's stages list.
        session.onStage("blocking", key, methods);
    }
}
