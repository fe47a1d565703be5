package t8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in name of Kotlin's EmptyCoroutineContext. */
public final class k {
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private k() {
    }
}
