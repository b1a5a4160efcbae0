package com.lorrorel.provider.activities

import android.app.KeyguardManager
import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.di.PreferenceHelperFactory
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.provider.R
import com.lorrorel.provider.fragments.MapFragment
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

/**
 * HOME-1: a signed-in driver slides to go online on the map; the server hears it and the slider offers going offline.
 */
@RunWith(AndroidJUnit4::class)
class MainDrawerActivityTest {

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

    private val driver get() = backend.driver("90112233")

    @Before
    fun signIn() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        // The screen starts locked: the drawer asks to dismiss the keyguard without a callback.
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val d = driver
        d.token = "a1b2c3d4e5f60718293a4b5c6d7e8f90"
        val prefs = EntryPoints.get(ApplicationProvider.getApplicationContext(), PreferenceHelperFactory::class.java)
            .getPreferenceHelper()
        prefs.putIsFirstLaunch(false)
        prefs.putLoginData(
            LoginResponse(
                providerId = d.id, token = d.token, firstName = d.firstName, lastName = d.lastName,
                phone = d.phone, countryPhoneCode = d.countryPhoneCode, city = d.city, cityId = d.cityId, isApproved = 1,
                isDocumentUploaded = 1, isActive = 0, isSuccess = true,
            ),
        )
    }

    /** Runs the main looper until [done] holds, letting the background requests finish. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun slidingOnTheMapTakesTheDriverOnline() {
        val activity = Robolectric.buildActivity(MainDrawerActivity::class.java).setup().get()
        settle { activity.supportFragmentManager.findFragmentByTag("map_fragment") != null && backend.connectedSockets() > 0 }
        val map = activity.supportFragmentManager.findFragmentByTag("map_fragment") as MapFragment
        val slider = map.requireView().findViewById<SlideToActView>(R.id.svToChangeOnlineStatus)
        assertEquals(activity.getString(com.lorrorel.core.R.string.text_swipe_to_go_online), slider.text.toString())

        slider.performSlide()
        settle { driver.online }

        assertTrue(driver.online)
        assertTrue(backend.received.any { it.contains("\"PULSE\"") && it.contains("\"online\"") })
        assertEquals(activity.getString(com.lorrorel.core.R.string.text_swipe_to_go_offline), slider.text.toString())
    }
}
