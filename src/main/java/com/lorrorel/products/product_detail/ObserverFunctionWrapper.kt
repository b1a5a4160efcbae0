package com.lorrorel.products.product_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
 * Adapts a function to an Observer; equality and hash code follow the wrapped function
 */
class ObserverFunctionWrapper(internal val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter wrapping the same function, so
        // removeObserver can match an observer built from a separate wrapper instance.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

}
