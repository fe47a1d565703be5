package j1;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import n9.i0_2;
import n9.r1_2;
import y.h_2;

/** Stand-in for the coroutines-to-future bridge's completion handler (shrunk name): hands the Deferred's outcome to the completer. */
public final class a_2 implements Function1<Throwable, Unit> {
    public final int kind;
    public final h_2 completer;
    public final r1_2 deferred;

    public a_2(int kind, h_2 completer, r1_2 deferred) {
        this.kind = kind;
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(((i0_2) deferred).getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
