package ads.bridge;

/** Runs a task the caller waits for. */
public final class BlockingTaskWrapper extends Callable2 {
    public final Callable2 task;

    public BlockingTaskWrapper(Callable2 task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.execute();
    }
}
