/*
 * Moves the activity's image pager forward one page on each timer tick, wrapping from the last
 * page to the first, and recolours the dots to match.
 */
package com.lorrorel.notification.details

import com.lorrorel.core.R
import com.lorrorel.core.extensions.dotColorChange
import io.reactivex.rxjava3.functions.Consumer

class SlideAdvanceConsumer(private val activity: NotificationItemActivity) : Consumer<Long> {

    override fun accept(it: Long) {
        // With 3 pages, current item 2 is not below 2, so the next item is 0.
        val nextItem = if (activity.binding.vpImages.currentItem < activity.binding.vpImages.adapter?.count!! - 1) {
            activity.binding.vpImages.currentItem + 1
        } else {
            0
        }

        activity.binding.vpImages.setCurrentItem(nextItem, true)
        activity.binding.llDots.dotColorChange(nextItem, R.color.color_app_green)
    }
}
