package n9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Stand-in name of a kotlinx.coroutines Job: D registers a completion handler (invokeOnCompletion). */
public class r1_2 {
    public final Job a;

    public r1_2(Job job) {
        this.a = job;
    }

    public final DisposableHandle D(Function1<? super Throwable, Unit> handler) {
        return a.invokeOnCompletion(handler);
    }
}
