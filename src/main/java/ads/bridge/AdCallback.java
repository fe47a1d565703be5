package ads.bridge;

/** A callback waiting until its ad controller is ready. */
public interface AdCallback {
    void run();
}
