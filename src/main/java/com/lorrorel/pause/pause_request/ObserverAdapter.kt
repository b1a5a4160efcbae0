/*
 * Wraps a one-argument function as a LiveData Observer and forwards each changed value to it.
 */
package com.lorrorel.pause.pause_request

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Adapters count as equal when they wrap the same function, so an observer can be matched by
   * another adapter around that function. hashCode stays consistent with this.
   */
  override fun equals(other: Any?) = other is Observer<*> &&
    other is FunctionAdapter &&
    getFunctionDelegate() == other.getFunctionDelegate()
  override fun hashCode() = getFunctionDelegate().hashCode()
}
