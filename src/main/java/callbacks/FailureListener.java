package callbacks;

/** Hears a failed outcome. */
public interface FailureListener {
    void onFailure(FailedResult failedFuture);
}
