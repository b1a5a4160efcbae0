/*
 * Keeps the dot row in step with the image pager: when a page is selected, the activity's dot row
 * is recoloured for that position, while scroll callbacks do nothing.
 */
package com.lorrorel.notification.details

import androidx.viewpager.widget.ViewPager
import com.lorrorel.core.R
import com.lorrorel.core.extensions.dotColorChange

class DotsPageChangeListener(private val activity: NotificationItemActivity) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.binding.llDots.dotColorChange(position, R.color.color_app_green)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
