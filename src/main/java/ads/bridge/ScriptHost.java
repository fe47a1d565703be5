package ads.bridge;

/** The context that hosts the native script functions. */
public class ScriptHost extends ScriptContext {
}
