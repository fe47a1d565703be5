package ads.bridge;

/**
 * Runs an AdController callback at once if the controller is ready, otherwise queues it on the
 * controller's pendingList for later.
 */
public final class DeferredCallback extends SdkTask {

    public final AdController owner;
    public final AdCallback callback;

    public DeferredCallback(AdController owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void execute() {
        AdController controller = this.owner;
        boolean ready;
        // The flag is read under the controller's monitor, so a value written under the same lock
        // by another thread is seen.
        synchronized (controller) {
            ready = controller.refreshCount;
        }
        if (ready) {
            this.callback.run();
            return;
        }

        this.owner.pendingList.add(this.callback);
    }
}
