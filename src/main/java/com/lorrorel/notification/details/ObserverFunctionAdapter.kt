package com.lorrorel.notification.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that wraps a function into an [Observer] to allow lambda usage with LiveData.
 *
 * This adapter bridges Kotlin function types with Android's Observer pattern,
 * providing equality and hash code based on the wrapped function.
 *
 * Usage:
 * ```kotlin
 * liveData.observe(this, ObserverFunctionAdapter { value ->
 *     // Handle value
 * })
 * ```
 *
 * @property function The function to be invoked when the observed value changes
 */
class ObserverFunctionAdapter(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Invoked when the observed data changes.
     *
     * @param value The new data value
     */
    override fun onChanged(value: Any?) {
        // Every value, null included, is passed on untyped. Since equals and hashCode follow the
        // wrapped function, two adapters around one lambda count as the same observer.
        function.invoke(value)
    }

    /**
     * The underlying function that this adapter wraps.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param other The reference object with which to compare
     * @return true if other is an observer adapter wrapping an equal function; false otherwise
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Returns a hash code value for the object.
     *
     * @return The hash code value
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
