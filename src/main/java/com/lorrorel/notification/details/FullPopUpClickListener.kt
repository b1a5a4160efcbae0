/*
 * On click, shows a full-screen pop-up dialog with the slide-show image at the activity pager's
 * current page.
 */
package com.lorrorel.notification.details

import android.view.View
import com.lorrorel.core.components.FullPopUpDialog

class FullPopUpClickListener(
    private val show: SlideShow,
    private val activity: NotificationItemActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // If images is null, newInstance receives null instead of throwing.
        FullPopUpDialog.newInstance(show.images?.get(activity.binding.vpImages.currentItem))
            .show(activity.supportFragmentManager, "FullPopUpDialog")
    }
}
