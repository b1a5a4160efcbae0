/*
 * Declares a callback through which a component is told its loading state.
 */
package app.analytics

interface LoadingListener {
    fun setLoading(isLoading: Boolean)
}
