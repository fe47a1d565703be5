package app.events

/** Handles ad events; gives the clock events are stamped with. */
interface EventHandler {
    fun getElapsedRealtime(): Long
}
