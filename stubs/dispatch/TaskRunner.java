package dispatch;

/** Stand-in for an executor of tasks. */
public interface TaskRunner {
    void execute(Runnable task);
}
