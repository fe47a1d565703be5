package ads.bridge;

/** Work handed to a TaskRunnable. */
public interface DeferredTask {
    void run();
}
