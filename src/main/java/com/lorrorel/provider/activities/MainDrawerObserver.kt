/*
 * Adapts a plain Kotlin function into a LiveData Observer, passing each changed value to it
 * unchanged.
 */
package com.lorrorel.provider.activities

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class MainDrawerObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two wrappers are equal when both wrap equal functions, and hashCode below follows the same
     * rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
