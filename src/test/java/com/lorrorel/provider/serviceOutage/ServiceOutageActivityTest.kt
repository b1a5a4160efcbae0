/*
 * Checks when the outage screen finishes itself. RxJava's computation scheduler is replaced with a
 * TestScheduler whose virtual time each test advances, while io and main-thread work run at once
 * on the trampoline. An outage opened with the HTTP-error flag must close at 10 s. One opened
 * without that flag must follow the circuit breaker's state instead.
 */
package com.lorrorel.provider.serviceOutage

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lorrorel.testing.AppTest
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

/** HOME-5: the outage screen closes itself once the service is back. */
class ServiceOutageActivityTest : AppTest() {

    /**
     * Virtual time moves only when a test calls advanceTimeBy, so timers on the computation
     * scheduler fire exactly at the advanced instants.
     */
    private val clock = TestScheduler()

    @Before
    fun useTestClock() {
        // The handlers are installed before any activity is built, so every timer the screen
        // creates lands on this clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetClock() {
        // Resets both plugin sets so later tests get the real schedulers back.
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

        // At 9 s the screen must still be open and at 10 s finishing, which pins the close to
        // exactly 10 s of virtual time.
        clock.advanceTimeBy(9, TimeUnit.SECONDS)
        assertFalse(outage.isFinishing)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertTrue(outage.isFinishing)
    }

    @Test
    fun aNewOutageWhileTheScreenShowsStillClosesIt() {
        val intent = Intent(app, ServiceOutageActivity::class.java).putExtra("is_http_exception", true)
        val outage = Robolectric.buildActivity(ServiceOutageActivity::class.java, intent).setup()
        // The same intent is delivered again while the screen shows. The close must still happen
        // 10 s after the start.
        outage.newIntent(intent)

        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        assertTrue(outage.get().isFinishing)
    }

    @Test
    fun anOpenBreakerKeepsTheScreenUntilItCloses() {
        val outage = open(isHttpException = false)
        // The registry hands back its breaker for this name, so the state changes below act on the
        // one the screen watches.
        val breaker = outage.circuitBreakerRegistry.circuitBreaker("lorrorel_circuit_breaker")
        breaker.transitionToOpenState()

        // With the breaker open, 10 s pass without a close. Once it closes, the screen must finish
        // within the next 5 s.
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        assertFalse(outage.isFinishing)

        breaker.transitionToClosedState()
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        assertTrue(outage.isFinishing)
    }
}
