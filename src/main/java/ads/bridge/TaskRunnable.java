package ads.bridge;

public final class TaskRunnable extends Callable2 {

    public final DeferredTask task;

    public TaskRunnable(DeferredTask task) {
        this.task = task;
    }

    @Override // ads.bridge.Callable2
    public final void execute() {
        this.task.run();
    }
}
