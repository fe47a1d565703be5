package j1;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import futures.ResultCompleter;

/** Stand-in for the coroutines-to-future bridge's completion handler (shrunk name): hands the Deferred's outcome to the completer. */
public final class a_2 implements Function1<Throwable, Unit> {
    public final int kind;
    public final ResultCompleter completer;
    public final Job deferred;

    public a_2(int kind, ResultCompleter completer, Job deferred) {
        this.kind = kind;
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(((Deferred<?>) deferred).getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
