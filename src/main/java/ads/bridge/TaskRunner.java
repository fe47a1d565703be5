package ads.bridge;

/** Hands results back on the main thread. */
public final class TaskRunner {
    public static void post(Runnable task) {
        Dispatcher.post(task);
    }
}
