package work;

/** Stand-in for WorkManager's Operation.State.FAILURE: cause its error. */
public class Failed extends base.Status {
    public final Throwable cause;

    public Failed(Throwable cause) {
        this.cause = cause;
    }
}
