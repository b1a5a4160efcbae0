/*
 * Wraps a click listener so that it runs at most once per intervalMs: a click clears the flag, and
 * a task posted to the view sets it again after that delay.
 */
package com.lorrorel.core.utils

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener(private val clickListener: View.OnClickListener, private val intervalMs: Long = 500) :
    View.OnClickListener {

    private val canClick = AtomicBoolean(true)

    override fun onClick(v: View?) {
        if (canClick.getAndSet(false) && v != null) {
            v.postDelayed({ canClick.set(true) }, intervalMs)
            clickListener.onClick(v)
        }
    }

}
