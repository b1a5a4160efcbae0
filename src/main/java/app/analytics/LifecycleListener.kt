/*
 * Declares four lifecycle callbacks that an implementing class must provide.
 */
package app.analytics

interface LifecycleListener {

    fun onStart2()

    fun onStop2()

    fun onPause2()

    fun onResume2()
}
