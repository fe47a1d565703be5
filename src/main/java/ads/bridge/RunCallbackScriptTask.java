/*
 * Hands a callback script to its ScriptRunner, together with the component action and the success
 * and failure handler pair, when run as an SdkTask.
 */
package ads.bridge;

import org.json.JSONObject;

/** Runs a callback script on its component action with its handlers. */
public final class RunCallbackScriptTask extends SdkTask {
    public final ScriptRunner runner;
    public final JSONObject script;
    public final ComponentAction action;
    public final ScriptCallbackPair handlers;
    public final SessionAction done;

    public RunCallbackScriptTask(ScriptRunner runner, JSONObject script, ComponentAction action,
            ScriptCallbackPair handlers, SessionAction done) {
        this.runner = runner;
        this.script = script;
        this.action = action;
        this.handlers = handlers;
        this.done = done;
    }

    @Override
    public void execute() {
        // ScriptRunner.run records the script with this action as its target and the handler pair
        // as its handlers.
        runner.run(script, action, handlers);
    }
}
