/** Stand-in for a coroutine block wrapper of the Mobile Ads SDK: runs the block it wraps. */
package z0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class c_2(@JvmField val a: suspend (CoroutineScope) -> Unit, completion: Continuation<*>?, @JvmField val b: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = a(scope)
}
