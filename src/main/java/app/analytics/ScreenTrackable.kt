/*
 * Declares one method for components that report their own screen view.
 */
package app.analytics

interface ScreenTrackable {
    fun trackScreen()
}
