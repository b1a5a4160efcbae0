package com.lorrorel.testing

import android.app.Application
import android.app.KeyguardManager
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrorel.core.di.PreferenceHelperFactory
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.models.CountryDetail
import com.lorrorel.core.models.LoginResponse
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.device.AndroidKeyStoreStandIn

/**
 * Base of the job tests: the stand-in server, the app's start-up providers as the manifest runs them,
 * and a driver signed in as a login leaves it.
 */
@RunWith(AndroidJUnit4::class)
abstract class AppTest {

    companion object {
        /** The seeded, approved driver (password secret12). */
        const val PHONE = "90112233"
        lateinit var backend: Backend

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

    val app: Application get() = ApplicationProvider.getApplicationContext()

    val prefs: PreferenceHelper
        get() = EntryPoints.get(app, PreferenceHelperFactory::class.java).getPreferenceHelper()

    @Before
    fun startProviders() {
        // Firebase Sessions binds its lifecycle service; as on a device, the binding hands back a messenger.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        // The screen starts locked, as the drawer expects.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    }

    /** The app of a finished test lets go of its realtime socket, so the next test's app is the only one the server reaches. */
    @After
    fun closeRealtime() {
        (app as com.lorrorel.provider.utils.LorrorelApplication).disconnectWebSocket()
    }

    /** Signs the driver with this phone in, as a successful login stores it; returns the server's driver. */
    fun signIn(phone: String = PHONE): Backend.Driver {
        val d = backend.driver(phone)
        d.token = "session-" + d.id
        prefs.putIsFirstLaunch(false)
        prefs.putLoginData(
            LoginResponse(
                providerId = d.id, token = d.token, firstName = d.firstName, lastName = d.lastName,
                phone = d.phone, countryPhoneCode = d.countryPhoneCode, city = d.city, cityId = d.cityId,
                isApproved = d.approved, isDocumentUploaded = d.documentsUploaded, isActive = 0, isSuccess = true,
                countryDetail = CountryDetail(id = d.countryId),
            ),
        )
        return d
    }

    /** Runs the main looper until [done] holds (at most 10 s), letting background requests finish. */
    fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first view of this type under [root], depth first. */
    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }
}
