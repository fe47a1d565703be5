package callbacks;

/** A failed outcome handed to failure listeners: the cause of the failure. */
public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
