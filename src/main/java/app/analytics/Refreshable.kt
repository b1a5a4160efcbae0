/*
 * Declares a single refresh action for components that can reload themselves.
 */
package app.analytics

interface Refreshable {
    fun refresh()
}
