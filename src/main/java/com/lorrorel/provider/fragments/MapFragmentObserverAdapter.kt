package com.lorrorel.provider.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an [Observer]; adapters wrapping the same function are equal.
 */
class MapFragmentObserverAdapter(
    private val block: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { block(value) }

    override fun getFunctionDelegate(): Function<*> = block

    /**
     * Adapters over the same function compare equal, so a new wrapper matches an earlier one in
     * equality-based lookups.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * The hash follows equals, since both come from the wrapped function.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
