/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each onChanged value to it.
 * Equality and hash code follow the wrapped function, so two adapters around the same function are
 * equal.
 */
package com.lorrorel.provider.fragments

import kotlin.Function

public class `TripFragment$sam$androidx_lifecycle_Observer$0`(
  @JvmField
  public final val function: Function1<Any?, Any?>
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
  public override fun equals(other: Any?): Boolean {
    // Anything that is not both an Observer and a FunctionAdapter is never equal.
    if (other !is androidx.lifecycle.Observer<*> || other !is kotlin.jvm.internal.FunctionAdapter)
        return false
    return getFunctionDelegate() == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
  }

  public override fun getFunctionDelegate(): Function<*> = function

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(t: Any?) {
    function.invoke(t)
  }
}
