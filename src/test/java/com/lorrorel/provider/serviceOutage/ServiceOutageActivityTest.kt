package com.lorrorel.provider.serviceOutage

import android.content.Intent
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.provider.FirebaseInitProvider
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.Backend
import stubs.device.AndroidKeyStoreStandIn

/** HOME-5: the outage screen closes itself once the service is back. */
@RunWith(AndroidJUnit4::class)
class ServiceOutageActivityTest {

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

    private val clock = TestScheduler()

    @Before
    fun useTestClock() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lorrorel.provider.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorrorel.provider.androidx-startup")
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetClock() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun open(isHttpException: Boolean): ServiceOutageActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ServiceOutageActivity::class.java)
            .putExtra("is_http_exception", isHttpException)
        return Robolectric.buildActivity(ServiceOutageActivity::class.java, intent).setup().get()
    }

    @Test
    fun afterAnHttp503TheScreenClosesAfterTenSeconds() {
        val outage = open(isHttpException = true)

        clock.advanceTimeBy(9, TimeUnit.SECONDS)
        assertFalse(outage.isFinishing)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertTrue(outage.isFinishing)
    }

    @Test
    fun anOpenBreakerKeepsTheScreenUntilItCloses() {
        val outage = open(isHttpException = false)
        val breaker = outage.circuitBreakerRegistry.circuitBreaker("lorrorel_circuit_breaker")
        breaker.transitionToOpenState()

        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        assertFalse(outage.isFinishing)

        breaker.transitionToClosedState()
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        assertTrue(outage.isFinishing)
    }
}
