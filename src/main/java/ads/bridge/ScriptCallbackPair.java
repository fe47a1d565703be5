package ads.bridge;

/** The success and failure handlers of a callback script. */
public final class ScriptCallbackPair {
    public final ScriptCallbackHandler success;
    public final ScriptCallbackHandler failure;

    public ScriptCallbackPair(ScriptCallbackHandler success, ScriptCallbackHandler failure) {
        this.success = success;
        this.failure = failure;
    }
}
