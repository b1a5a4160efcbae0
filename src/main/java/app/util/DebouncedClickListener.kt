/*
 * Wraps a click listener so that, after one click, further clicks are dropped until delayMillis
 * (one second by default) has passed.
 */
package app.util

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class DebouncedClickListener(
    private val delegate: View.OnClickListener,
    private val delayMillis: Long = DEFAULT_DELAY_MS
) : View.OnClickListener {

    private val enabled = AtomicBoolean(true)

    override fun onClick(view: View?) {
        // getAndSet claims the flag in one atomic step, so only the first of several rapid clicks
        // reaches the delegate.
        if (enabled.getAndSet(false) && view != null) {
            view.postDelayed({ enabled.set(true) }, delayMillis)
            delegate.onClick(view)
        }
    }

    companion object {
        private const val DEFAULT_DELAY_MS = 1_000L
    }
}
