/** Stand-in for the Mobile Ads SDK's rewarded-ad options: holds the server-side verification options. */
package ads_mobile_sdk

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class k13 {
    @JvmField val a: ReadWriteProperty<Any?, e4.c_2?> = Delegates.observable(null) { _, _, _ -> }
    var serverSideVerificationOptions: e4.c_2? by a

    companion object {
        @JvmField val b_4: Array<KProperty<*>> = arrayOf(k13::serverSideVerificationOptions)
    }
}
