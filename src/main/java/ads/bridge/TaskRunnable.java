/*
 * SdkTask wrapper that runs a DeferredTask on whichever thread calls execute.
 */
package ads.bridge;

public final class TaskRunnable extends SdkTask {

    public final DeferredTask task;

    public TaskRunnable(DeferredTask task) {
        this.task = task;
    }

    @Override // ads.bridge.SdkTask
    public final void execute() {
        this.task.run();
    }
}
