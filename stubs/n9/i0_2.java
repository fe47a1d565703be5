package n9;

import kotlinx.coroutines.Deferred;

/** Stand-in name of a kotlinx.coroutines Deferred: a job with a result. */
public class i0_2 extends r1_2 {
    public i0_2(Deferred<?> deferred) {
        super(deferred);
    }

    public final Object getCompleted() {
        return ((Deferred<?>) a).getCompleted();
    }

    public final Throwable getCompletionExceptionOrNull() {
        return ((Deferred<?>) a).getCompletionExceptionOrNull();
    }
}
