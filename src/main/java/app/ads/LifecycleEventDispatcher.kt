/*
 * Relays each lifecycle callback to every listener in the inherited map by launching one coroutine
 * per listener in the shared scope, ignoring the map keys. The callbacks are plain functions that
 * return once the launches are queued, so the caller never waits. Listener exceptions surface
 * through the scope rather than to the caller, and no order is enforced between listeners or
 * between successive callbacks.
 */
package app.ads

import app.dispatch.ListenerGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Forwards each lifecycle callback to every registered listener, each in its own coroutine.
 */
class LifecycleEventDispatcher(
    scope: CoroutineScope,
    listeners: Map<String, LifecycleListener>
) : ListenerGroup<LifecycleListener>(scope, listeners), LifecycleListener {

    /**
     * EmptyCoroutineContext adds nothing, so listeners run on the scope's dispatcher. If the scope
     * is already cancelled, the launched listener code does not run.
     */
    override fun dispatchOnCreate() {
        for ((_, listener) in listeners) {
            scope.launch(EmptyCoroutineContext) { listener.dispatchOnCreate() }
        }
    }

    override fun dispatchOnStart() {
        for ((_, listener) in listeners) {
            scope.launch(EmptyCoroutineContext) { listener.dispatchOnStart() }
        }
    }

    override fun dispatchOnStartup() {
        for ((_, listener) in listeners) {
            scope.launch(EmptyCoroutineContext) { listener.dispatchOnStartup() }
        }
    }

    override fun onResume() {
        for ((_, listener) in listeners) {
            scope.launch(EmptyCoroutineContext) { listener.onResume() }
        }
    }

    override fun dispatchOnAny() {
        for ((_, listener) in listeners) {
            scope.launch(EmptyCoroutineContext) { listener.dispatchOnAny() }
        }
    }

    override fun onStop() {
        for ((_, listener) in listeners) {
            scope.launch(EmptyCoroutineContext) { listener.onStop() }
        }
    }

    override fun onPause() {
        for ((_, listener) in listeners) {
            scope.launch(EmptyCoroutineContext) { listener.onPause() }
        }
    }

    override fun onDestroy() {
        for ((_, listener) in listeners) {
            scope.launch(EmptyCoroutineContext) { listener.onDestroy() }
        }
    }
}
