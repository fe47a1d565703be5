package futures;

import java.util.concurrent.CompletableFuture;

/** Stand-in for AndroidX concurrent-futures' Completer: completes its future once (value, failure or cancel). */
public class ResultCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
