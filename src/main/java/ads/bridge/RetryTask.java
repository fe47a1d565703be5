/*
 * Runs a cache load again for a saved request and sends the outcome to the saved callback, using
 * the cache manager of the CachedAdTask it was built with.
 */
package ads.bridge;

/** Loads a cached value again once the network is back. */
public final class RetryTask extends SdkTask {
    public final CachedAdTask task;
    public final CacheRequest request;
    public final ResultCallback callback;
    public final int kind;

    public RetryTask(CachedAdTask task, CacheRequest request, ResultCallback callback, int kind) {
        this.task = task;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void execute() {
        // The load goes through the given task's manager, so it shares that manager's state.
        task.cacheManager.load(request, callback);
    }
}
