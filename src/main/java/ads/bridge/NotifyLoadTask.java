package ads.bridge;

import callbacks.LoadCallback;

/** Tells the load callback how the load of a named integration ended. */
public final class NotifyLoadTask extends SdkTask {
    public final LoadCallback callback;
    public final String name;
    public final Object outcome;

    public NotifyLoadTask(LoadCallback callback, String name, Object outcome) {
        this.callback = callback;
        this.name = name;
        this.outcome = outcome;
    }

    @Override
    public void execute() {
        callback.onLoadResult(name, outcome);
    }
}
