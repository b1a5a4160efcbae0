package com.lorrorel.notification.details

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * The views of the notification screen that show its picture or slideshow.
 */
class NotificationImageResources(
    val vpImages: ViewPager,
    val llDots: LinearLayout,
    val ivNImage: ImageView,
)
