package com.jalnoria.eber.driver

import f.b.d0.g_2

/** Adapts a Kotlin function to the consumer interface. */
internal class FunctionConsumer(
        private val callback: (input: Any) -> Unit,
) : g_2<Any> {
  /**
   * Passes each value to the callback unchanged.
   */
  override fun a(input: Any) {
    callback(input)
  }
}
