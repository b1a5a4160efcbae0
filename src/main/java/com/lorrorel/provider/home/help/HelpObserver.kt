/*
 * Wraps a Kotlin function as a LiveData Observer that forwards every change to it. Equality and
 * hash code follow the wrapped function, so two wrappers of one function count as one observer.
 */
package com.lorrorel.provider.home.help

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HelpObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
