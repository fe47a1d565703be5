/** Stand-in for the SDK's coroutine block that applies an overlay's layout to the window. */
package ads_mobile_sdk

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class xl1(
    @JvmField val a: WindowManager,
    @JvmField val b: View,
    @JvmField val c: ViewGroup.LayoutParams,
    completion: Continuation<*>?,
    @JvmField val d: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a.updateViewLayout(b, c)
    }
}
