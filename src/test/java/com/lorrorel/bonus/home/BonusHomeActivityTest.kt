package com.lorrorel.bonus.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrorel.core.di.PreferenceHelperFactory
import com.lorrorel.core.models.LoginResponse
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.device.AndroidKeyStoreStandIn

/** BON-1: the bonus home screen lists the campaigns the server has for the signed-in driver. */
@RunWith(AndroidJUnit4::class)
class BonusHomeActivityTest {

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
        driver.token = "bonus-test-token"
        EntryPoints.get(ApplicationProvider.getApplicationContext(), PreferenceHelperFactory::class.java)
            .getPreferenceHelper()
            .putLoginData(LoginResponse(providerId = driver.id, token = driver.token, isSuccess = true))
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheServersBonusCampaigns() {
        val controller = Robolectric.buildActivity(BonusHomeActivity::class.java).setup()
        val activity = controller.get()
        settle { activity.bonusHomeViewModel.bonusHomePageResponse.value != null }
        assertTrue(activity.bonusHomeViewModel.bonusHomePageResponse.value!!.isSuccess)

        // Both sections laid out at once: the list is measured as tall as its content.
        val list = activity.binding.rcvSections
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(2, list.adapter!!.itemCount)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ongoing bonuses", "Weekend rush", "Coming soon", "Airport runs")))
        assertEquals(View.GONE, activity.binding.layoutError.visibility)
    }
}
