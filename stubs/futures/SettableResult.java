package futures;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Guava's SettableFuture: set with a value or a failure. */
public class SettableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
