/*
 * Fills a notification's image area either with one picture or with a paged slideshow.
 * handleContent chooses by the slideshow's image list, shows only the views of the chosen mode,
 * and for slideshows sets the adapter, dots and page listener before starting a timer when auto
 * advance is on.
 */
package com.lorrorel.notification.details

import android.content.Intent
import android.view.View
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.addBottomDots
import com.lorrorel.notification.picture.NotificationImageActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Shows a notification's content: its slideshow in the pager with dots, or else its single picture.
 */
object PopUpViewHandler {

    fun handleContent(
        content: GetNotificationResponse,
        resources: NotificationImageResources,
        activity: NotificationItemActivity,
        appImageLoader: AppImageLoader
    ) {
        val images = content.slideshow?.images
        // A null slideshow, a null list and an empty list all take the single-picture path.
        if (images.isNullOrEmpty()) {
            resources.vpImages.visibility = View.GONE
            resources.llDots.visibility = View.GONE
            resources.ivNImage.visibility = View.VISIBLE
            appImageLoader.load(resources.ivNImage, content.image, com.lorrorel.core.R.drawable.ic_lorrorel_default)
            return
        }
        resources.ivNImage.visibility = View.GONE
        resources.vpImages.visibility = View.VISIBLE
        resources.llDots.visibility = View.VISIBLE
        // Tapping a page opens NotificationImageActivity with that page's URL under the
        // pictureData extra.
        resources.vpImages.adapter = NotificationImagesAdapter(appImageLoader, images) { url ->
            activity.startActivity(
                Intent(activity, NotificationImageActivity::class.java).putExtra("pictureData", url)
            )
        }
        resources.llDots.addBottomDots(images.size)
        resources.vpImages.addOnPageChangeListener(DotsPageChangeListener(activity))
        // Auto slideshows advance every `pause` seconds while the screen lives.
        if (content.slideshow?.auto == true && images.size > 1) {
            // A null pause means 2 seconds; with pause 5, ticks come at 5, 10 and 15 s, each
            // handled on the main thread, and takeWhile ends the stream at the first tick after
            // the activity is destroyed.
            Observable.interval(content.slideshow?.pause ?: 2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile { !activity.isDestroyed }
                .subscribe(SlideAdvanceConsumer(activity), TimerErrorConsumer(activity, 0))
        }
    }
}
