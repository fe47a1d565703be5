package ads.bridge;

/** A unit of SDK work: run() does execute(); anything it throws goes to onFailure. */
public abstract class SdkTask implements Runnable {

    public abstract void execute();

    public void onFailure(Throwable error) {
        Logger.warn("SdkTask", getClass().getSimpleName() + " failed: " + error);
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable error) {
            onFailure(error);
        }
    }
}
