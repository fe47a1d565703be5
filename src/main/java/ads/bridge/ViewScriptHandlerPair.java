package ads.bridge;

/** The success and failure handlers of a view script. */
public final class ViewScriptHandlerPair {
    public final ViewScriptHandler success;
    public final ViewScriptHandler failure;

    public ViewScriptHandlerPair(ViewScriptHandler success, ViewScriptHandler failure) {
        this.success = success;
        this.failure = failure;
    }
}
