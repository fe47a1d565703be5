/*
 * Hands a view script to a ScriptRunner with its component and view-script handler pair when run
 * as an SdkTask.
 */
package ads.bridge;

import org.json.JSONObject;

/** Runs a view script on its component (or none) with its handlers. */
public final class RunViewScriptTask extends SdkTask {
    public final ScriptRunner runner;
    public final JSONObject script;
    public final Object component;
    public final ViewScriptHandlerPair handlers;

    public RunViewScriptTask(ScriptRunner runner, JSONObject script, Object component, ViewScriptHandlerPair handlers) {
        this.runner = runner;
        this.script = script;
        this.component = component;
        this.handlers = handlers;
    }

    @Override
    public void execute() {
        // The component is passed on unchanged as the target, so a null component reaches the
        // runner as a null target.
        runner.run(script, component, handlers);
    }
}
