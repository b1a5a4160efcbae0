/*
 * Provides one shared MovementMethod for a TextView that puts the cursor at the start of the text
 * and handles no key, touch, trackball or generic motion input itself. Every handler returns
 * false, so events are not consumed here. canSelectArbitrarily returning false rules out arbitrary
 * selection.
 */
package com.jalnoria.eber.driver.components

import android.text.Selection
import android.text.Spannable
import android.text.method.MovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

class NoSelectionMovementMethod private constructor() : MovementMethod {
    override fun initialize(widget: TextView, text: Spannable) = Selection.setSelection(text, 0)
    override fun onKeyDown(widget: TextView, text: Spannable, keyCode: Int, event: KeyEvent): Boolean = false
    override fun onKeyUp(widget: TextView, text: Spannable, keyCode: Int, event: KeyEvent): Boolean = false
    override fun onKeyOther(view: TextView, text: Spannable, event: KeyEvent): Boolean = false
    override fun onTouchEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean = false
    override fun onTrackballEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean = false
    override fun canSelectArbitrarily(): Boolean = false
    override fun onTakeFocus(widget: TextView, text: Spannable, direction: Int) {}
    override fun onGenericMotionEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean = false

    companion object {
        private var instance: NoSelectionMovementMethod? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards. The result
         * is never null, despite the nullable type.
         */
        fun get(): MovementMethod? {
            if (instance == null) {
                instance = NoSelectionMovementMethod()
            }
            return instance
        }
    }
}
