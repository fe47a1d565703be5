package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in name of kotlinx.coroutines' launch (with its default-argument mask): hands on to n9.e0.y. */
public final class CoroutineLauncher {
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return n9.e0.y(scope, context, start, (Function2) block, mask);
    }
}
