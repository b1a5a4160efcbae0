package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.di.PreferenceHelperFactory
import com.lorrorel.provider.R
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * AUTH-3: sign in with phone and password, through SignInActivity and EnterPasswordActivity.
 */
@RunWith(AndroidJUnit4::class)
class SignInFlowTest {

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

    private lateinit var prefs: PreferenceHelper

    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        prefs = EntryPoints.get(ApplicationProvider.getApplicationContext(), PreferenceHelperFactory::class.java)
            .getPreferenceHelper()
        // A phone registered before holds its FCM token already (Robolectric can't fetch one).
        prefs.putDeviceToken("fcm-token-test")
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

    /** SignInActivity with Togo and [phone] entered, tapped through to the password screen. */
    private fun enterPasswordScreen(phone: String): EnterPasswordActivity {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        settle { signIn.countryList.isNotEmpty() }
        signIn.setCountry(signIn.countryList.first { it.countryPhoneCode == "+228" })
        signIn.binding.phoneView.setPhone(phone)
        assertTrue(signIn.binding.btnSignIn.isEnabled)
        signIn.binding.btnSignIn.performClick()
        var next: Intent? = null
        settle {
            next = shadowOf(signIn).nextStartedActivity
            next != null
        }
        assertEquals(EnterPasswordActivity::class.java.name, next!!.component?.className)
        return Robolectric.buildActivity(EnterPasswordActivity::class.java, next).setup().get()
    }

    private fun findText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> true
        view is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun phoneAndPasswordSignIn() {
        val enter = enterPasswordScreen("90112233")
        enter.binding.etPassword.setText("secret12")
        enter.binding.btnConfirm.performClick()
        var next: Intent? = null
        settle {
            next = shadowOf(enter).nextStartedActivity
            next != null
        }
        val driver = backend.driver("90112233")
        assertNotNull(driver.token)
        assertEquals(driver.token, prefs.sessionToken)
        assertEquals(MainDrawerActivity::class.java.name, next!!.component?.className)
    }

    @Test
    fun wrongPasswordShowsServerErrorAndNoSession() {
        val enter = enterPasswordScreen("90112233")
        enter.binding.etPassword.setText("wrong-one")
        enter.binding.btnConfirm.performClick()
        val message = enter.getString(R.string.error_code_412)
        settle { findText(enter.window.decorView, message) }
        assertTrue(findText(enter.window.decorView, message))
        assertEquals("", prefs.sessionToken)
        assertNull(shadowOf(enter).nextStartedActivity)
    }
}
