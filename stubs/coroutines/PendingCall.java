package coroutines;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a suspended call (a cancellable continuation): active until resumed; resuming twice is an error. */
public class PendingCall extends CompletableFuture<Object> {
    public boolean isActive() {
        return !isDone();
    }

    public void resumeWith(Object value) {
        if (!complete(value)) {
            throw new IllegalStateException("Already resumed");
        }
    }
}
