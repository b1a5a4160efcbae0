package com.lorrorel.notification.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.lorrorel.core.di.PreferenceHelperFactory
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.notification.R
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.device.AndroidKeyStoreStandIn

/**
 * NOT-1: the notification centre lists the signed-in driver's notifications from the server.
 */
@RunWith(AndroidJUnit4::class)
class NotificationCenterTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            backend = Backend.start()
            System.setProperty("lorrorel.baseUrl", backend.baseUrl())
            System.setProperty("lorrorel.realtimeUrl", backend.realtimeUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
        }
    }

    @Before
    fun signIn() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        val driver = backend.driver("90112233")
        driver.token = "0f1e2d3c4b5a69788796a5b4c3d2e1f0"
        // Stored as the login screen stores a successful answer.
        val login = Gson().fromJson(
            "{\"success\":true,\"provider_id\":\"${driver.id}\",\"token\":\"${driver.token}\"}",
            LoginResponse::class.java
        )
        EntryPoints.get(ApplicationProvider.getApplicationContext(), PreferenceHelperFactory::class.java)
            .getPreferenceHelper().putLoginData(login)
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsTheDriversNotifications() {
        val activity = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        val list = activity.binding.rcvNotification
        settle { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(View.GONE, activity.binding.flShimmer.visibility)
        assertEquals(View.GONE, activity.binding.llEmpty.visibility)
        assertEquals(3, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Welcome Amina, your account is ready.",
            first.findViewById<TextView>(R.id.tvMsg).text.toString())
        // The newest is unread and shows the unread mark; the one below it was read.
        assertTrue(first.findViewById<View>(R.id.ivStatus).visibility == View.VISIBLE)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertFalse(second.findViewById<View>(R.id.ivStatus).visibility == View.VISIBLE)
    }
}
