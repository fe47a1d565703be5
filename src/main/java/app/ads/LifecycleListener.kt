/*
 * A plain set of app lifecycle callbacks, each with no arguments and no return value.
 */
package app.ads

/** Receives app lifecycle callbacks. */
interface LifecycleListener {
    fun dispatchOnCreate()
    fun dispatchOnStart()
    fun dispatchOnStartup()
    fun onResume()
    fun dispatchOnAny()
    fun onStop()
    fun onPause()
    fun onDestroy()
}
