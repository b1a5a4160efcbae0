/*
 * Wraps a Kotlin function as an androidx Observer and forwards each changed value to it. Equality
 * and the hash code follow the wrapped function, so two adapters around the same function count as
 * one observer.
 */
package com.lorrorel.payment.topup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class TopUpActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun getFunctionDelegate() = function

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
