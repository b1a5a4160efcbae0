package com.lorrorel.provider.activities

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrorel.core.components.AppUpdateDialog
import com.lorrorel.core.di.PreferenceHelperFactory
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * AUTH-1: a cold start reads the app config and then offers the update or goes on to sign-in.
 */
@RunWith(AndroidJUnit4::class)
class SplashScreenActivityTest {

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
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        // Not a first launch: the install referrer step runs without asking FCM for a token.
        EntryPoints.get(ApplicationProvider.getApplicationContext(), PreferenceHelperFactory::class.java)
            .getPreferenceHelper().putIsFirstLaunch(false)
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
    fun coldStartReadsConfigThenOpensSignIn() {
        backend.setAppVersion("2.27.1", false)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        settle {
            next = shadowOf(splash).nextStartedActivity
            next != null
        }
        assertNotNull(next)
        assertEquals(SignInActivity::class.java.name, next!!.component?.className)
        // BG-5: the first start reports its install attribution.
        settle { backend.events.any { it.get("path").asString == "api_driver/v1/event/install" } }
        assertTrue(backend.events.any { it.get("path").asString == "api_driver/v1/event/install" && it.has("referrer_url") })
    }

    @Test
    fun forcedUpdateIsOfferedBeforeSignIn() {
        backend.setAppVersion("9.0.0", true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        settle { splash.supportFragmentManager.findFragmentByTag("dialog_update_app") != null }
        val dialog = splash.supportFragmentManager.findFragmentByTag("dialog_update_app")
        assertTrue(dialog is AppUpdateDialog)
    }
}
