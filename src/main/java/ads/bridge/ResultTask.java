/*
 * Delivers a stored result, possibly null, to its callback when run as an SdkTask.
 */
package ads.bridge;

/** Hands a result to its callback. */
public final class ResultTask extends SdkTask {
    public final ResultCallback callback;
    public final String result;

    public ResultTask(ResultCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void execute() {
        // A null callback throws here, and SdkTask.run passes that to onFailure.
        callback.onResult(result);
    }
}
