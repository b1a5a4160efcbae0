/*
 * Tests the notification centre and a single notification, against the stub backend, with a driver
 * signed in before each test. The list tests start `NotificationCenterActivity` and wait for its
 * first page. They then check the rows and the loading and empty views, paging past the first 20,
 * and a tap that lands while the list is being rebound. The last test opens
 * `NotificationItemActivity` with a push id from `Talk`. It checks the text and the three-picture
 * slideshow and that tapping a picture starts the full-screen viewer.
 */
package com.lorrorel.notification.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lorrorel.notification.R
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.testing.AppTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Talk

/**
 * NOT-1: the notification centre lists the signed-in driver's notifications from the server.
 * NOT-2: one notification, opened from its push, shows its text and its pictures as a slideshow.
 */
class NotificationCenterTest : AppTest() {

    @Before
    fun signInDriver() {
        signIn()
    }

    @Test
    fun listsTheDriversNotifications() {
        val activity = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        val list = activity.binding.rcvNotification
        // The wait needs both a visible list and rows, since the list starts hidden behind the
        // loading shimmer.
        settle { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }

        // Once rows show, the shimmer and the empty view are both hidden.
        assertEquals(View.GONE, activity.binding.flShimmer.visibility)
        assertEquals(View.GONE, activity.binding.llEmpty.visibility)
        // The first page: 20 of the driver's 23.
        assertEquals(20, list.adapter!!.itemCount)
        // The list is laid out so the first rows have view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Welcome Amina, your account is ready.",
            first.findViewById<TextView>(R.id.tvMsg).text.toString())
        // The newest is unread and shows the unread mark; the one below it was read.
        assertTrue(first.findViewById<View>(R.id.ivStatus).visibility == View.VISIBLE)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The second row's unread mark is not visible.
        assertFalse(second.findViewById<View>(R.id.ivStatus).visibility == View.VISIBLE)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val activity = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        val list = activity.binding.rcvNotification
        // The test waits for exactly the first page of 20.
        settle { (list.adapter?.itemCount ?: 0) == 20 }

        // A fling to the end of the list asks for page 2, which joins the list.
        list.smoothScrollBy(0, 100_000)
        // Advances the main looper's clock 3 s so the smooth scroll can finish and reach the end
        // of the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        settle { list.adapter!!.itemCount > 20 }
        // 23 = the first page of 20 plus the 3 left on page 2.
        assertEquals(23, list.adapter!!.itemCount)
    }

    @Test
    fun aRowTappedAsTheListChangesDoesNotCrash() {
        val activity = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        val list = activity.binding.rcvNotification
        settle { (list.adapter?.itemCount ?: 0) == 20 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The view is taken before the data change, so the tap below hits a row whose adapter
        // position is no longer valid.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // A page joins the list (notifyDataSetChanged) and the row is tapped before the next layout.
        list.adapter!!.notifyDataSetChanged()
        row.performClick()
        // The check only covers the activity; it is still running after the tap.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun notificationFromItsPushShowsTextAndSlideshow() {
        // Looks up, for the driver's phone, the id of the notification with this text.
        val pushId = Talk.of(backend).notificationId(PHONE, "Tell us how your week went.")
        val intent = Intent(app, NotificationItemActivity::class.java).putExtra("push_id", pushId).putExtra("notify_id", 7)
        val activity = Robolectric.buildActivity(NotificationItemActivity::class.java, intent).setup().get()
        // The pager gets its adapter once the notification has loaded.
        settle { activity.binding.vpImages.adapter != null }

        assertEquals("Tell us how your week went.", activity.binding.tvMsg.text.toString())
        assertEquals(View.VISIBLE, activity.binding.vpImages.visibility)
        assertEquals(3, activity.binding.vpImages.adapter!!.count)
        // With a slideshow shown, the single-image view is hidden.
        assertEquals(View.GONE, activity.binding.ivNImage.visibility)

        // A picture of the slideshow opens full screen.
        val pager = activity.binding.vpImages
        // The pager is laid out so its first page is a child view that can be clicked.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 600)
        pager.getChildAt(0).findViewById<View>(R.id.ivWelcome).performClick()
        val zoom = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationImageActivity::class.java.name, zoom.component!!.className)
        // The viewer gets the first picture, whose name ends with "-1.png".
        assertTrue(zoom.getStringExtra("pictureData")!!.endsWith("-1.png"))
    }
}
