/*
 * Adapts a function to View.OnTouchListener, returning its result as the touch-consumed flag.
 */
package com.skydoves.balloon

import android.view.MotionEvent
import android.view.View

internal class a_2(
  private val c: (View, MotionEvent) -> Boolean
) : View.OnTouchListener {

  override fun onTouch(view: View, event: MotionEvent): Boolean {
    return c.invoke(view, event)
  }
}
