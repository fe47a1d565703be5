/*
 * Hands a tracking script and its batched and direct bridges to a ScriptRunner when run as an
 * SdkTask.
 */
package ads.bridge;

import org.json.JSONObject;

/** Runs a tracking script with its bridges. */
public final class RunTrackingScriptTask extends SdkTask {
    public final ScriptRunner runner;
    public final JSONObject script;
    public final TrackingBridgePair bridges;

    public RunTrackingScriptTask(ScriptRunner runner, JSONObject script, TrackingBridgePair bridges) {
        this.runner = runner;
        this.script = script;
        this.bridges = bridges;
    }

    @Override
    public void execute() {
        // The target is always null here; only the bridge pair goes along as handlers.
        runner.run(script, null, bridges);
    }
}
