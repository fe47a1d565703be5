package app.nativeads

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Collects the values emitted. */
typealias ValueCollector = FlowCollector<Any?>

/** One emission: the value, its hash code and its emission id. */
data class EmissionEvent(val value: Any?, val hash: Int, val id: Int)

/** Holds the emission id counter. */
class IdGenerator {
    val state = MutableStateFlow<Any>(AtomicInteger())
}

/** Numbers emissions and publishes an event for each one tracked. */
class EmissionTracker {
    private val ids = IdGenerator()
    val events = MutableSharedFlow<EmissionEvent>(replay = 16)

    fun idGenerator(): IdGenerator = ids
}
