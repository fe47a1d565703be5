/*
 * Fans each ad-event call out to every listener in the inherited map, launching one coroutine per
 * listener in the shared scope and ignoring the map keys. The suspend functions only launch, so
 * each returns before any listener has finished.
 */
package app.ads

import app.dispatch.ListenerGroup
import app.events.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Forwards each ad event to every registered listener, each in its own coroutine.
 */
class AdEventDispatcher(
    scope: CoroutineScope,
    listeners: Map<String, AdEventListener>
) : ListenerGroup<AdEventListener>(scope, listeners), AdEventListener {

    override suspend fun dispatchOnce() {
        for ((_, eventListener) in listeners) {
            // EmptyCoroutineContext adds nothing, so each coroutine runs on the scope's own
            // dispatcher and job.
            scope.launch(EmptyCoroutineContext) { eventListener.dispatchOnce() }
        }
    }

    override suspend fun dispatchAll() {
        for ((_, eventListener) in listeners) {
            scope.launch(EmptyCoroutineContext) { eventListener.dispatchAll() }
        }
    }

    override suspend fun dispatchWithListener(listener: EventHandler) {
        for ((_, eventListener) in listeners) {
            scope.launch(EmptyCoroutineContext) { eventListener.dispatchWithListener(listener) }
        }
    }
}
