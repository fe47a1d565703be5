package ads.bridge;

/** A deferred script call, run later as a task. */
public abstract class ScriptCallTask extends SdkTask {
}
