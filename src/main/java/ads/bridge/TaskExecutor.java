package ads.bridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs SDK tasks: on the main thread, on a background thread, or on a background thread while the caller waits. */
public final class TaskExecutor {
    static final ExecutorService background = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "adquality");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(SdkTask task) {
        Dispatcher.post(task);
    }

    public static void executeInBackground(SdkTask task) {
        background.execute(task);
    }

    public static void executeBlocking(SdkTask task) throws Exception {
        background.submit(task::execute).get();
    }
}
