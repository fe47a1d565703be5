/*
 * Suspending entry points for dispatching ad events, callable only from coroutines.
 */
package app.ads

import app.events.EventHandler

/** Receives ad events. */
interface AdEventListener {
    suspend fun dispatchOnce()
    suspend fun dispatchAll()
    suspend fun dispatchWithListener(listener: EventHandler)
}
