/** Stand-in for the Mobile Ads SDK's coroutine block that runs a load task on the loader service. */
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class fb(@JvmField val a: Any?, @JvmField val b: Any?, completion: Continuation<*>?, @JvmField val c: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (a as rf1).a(b as gw2)
    }
}
