package ads.bridge;

/** Runs a task the caller waits for. */
public final class BlockingTaskWrapper extends SdkTask {
    public final SdkTask task;

    public BlockingTaskWrapper(SdkTask task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.execute();
    }
}
