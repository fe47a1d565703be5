/** Stand-in for the Mobile Ads SDK's base of full-screen ads: holds the full-screen content callback. */
package ads_mobile_sdk

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class lw2 {
    @JvmField val c: ReadWriteProperty<Any?, w3.c_2?> = Delegates.observable(null) { _, _, _ -> }
    var fullScreenContentCallback: w3.c_2? by c

    companion object {
        @JvmField val e: Array<KProperty<*>> = arrayOf(lw2::fullScreenContentCallback)
    }
}
