/*
 * Each timer tick moves the alerts list one item forward, wrapping from the last item back to the
 * first, and recolors the page dots to match the new position.
 */
package com.lorrorel.provider.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.dotColorChange
import com.lorrorel.provider.R
import io.reactivex.rxjava3.functions.Consumer

/** Auto-scroll tick — advances the alerts RecyclerView unless the user is scrolling. */
class HomeMessagesTimerTick(private val fragment: MapFragment) : Consumer<Long> {
    override fun accept(it: Long) {
        if (!fragment.isUserScrolling) {
            val layoutManager =
                fragment.binding.layoutHomeBottomsheet.rcvAlerts.layoutManager
            // The alerts list must use a LinearLayoutManager; any other manager, or none, makes
            // this cast throw.
            val manager = layoutManager as LinearLayoutManager
            var position: Int = manager.findFirstCompletelyVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION)
                position = manager.findFirstVisibleItemPosition()
            // With 3 messages, 0 becomes 1 and 2 wraps to 0, and -1 (nothing visible) also goes to
            // 0. With no messages, size minus 1 is -1, so the target is 0.
            position =
                if (position < (fragment.homeMessages.size.minus(1))) position.plus(1) else 0
            fragment.binding.layoutHomeBottomsheet.rcvAlerts.smoothScrollToPosition(position)
            // The dots are set from the target position right away, before the smooth scroll
            // finishes.
            dotColorChange(
                fragment.binding.layoutHomeBottomsheet.llDots, position,
                R.color.color_dot_home_message, R.color.color_dot_default_home_message
            )
        }
    }
}
