package app.dispatch

import kotlinx.coroutines.CoroutineScope

/** Listeners keyed by name, with the scope their calls are launched in. */
open class ListenerGroup<T>(
    @JvmField val scope: CoroutineScope,
    @JvmField val listeners: Map<String, T>,
)
