/*
 * Wraps a no-argument function as an ActionListener that runs it on each action; equality and
 * hashing follow the wrapped function, so wrappers of one function compare equal.
 */
package com.skydoves.balloon

import kotlin.jvm.internal.FunctionAdapter
import listener.ActionListener

internal class b_2(private val a: () -> Unit) : ActionListener, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = a

  override fun onAction() {
    a.invoke()
  }

  override fun equals(other: Any?): Boolean {
    return other is ActionListener && other is FunctionAdapter && a == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return a.hashCode()
  }
}
