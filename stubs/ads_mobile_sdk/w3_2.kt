/** Stand-in for the Mobile Ads SDK's ad properties: the ad's extras bundle, kept in a delegated property. */
package ads_mobile_sdk

import android.os.Bundle
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class w3_2 {
    @JvmField val a: ReadWriteProperty<Any?, Bundle?> = Delegates.observable(null) { _, _, _ -> }
    var extras: Bundle? by a

    companion object {
        @JvmField val b_4: Array<KProperty<*>> = arrayOf(w3_2::extras)
    }
}
