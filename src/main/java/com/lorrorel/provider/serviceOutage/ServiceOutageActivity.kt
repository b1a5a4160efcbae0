/*
 * Shows a service-outage screen and closes it by dispatching a back press once the outage looks
 * over. When the is_http_exception extra is true, it closes after a fixed 10 seconds. Otherwise it
 * polls the named circuit breaker every 5 seconds and closes when the breaker is CLOSED or
 * HALF_OPEN. The timer lives in compositeDisposable: onStart starts it, onStop clears it,
 * onNewIntent restarts it while the screen is visible, and onDestroy disposes it.
 */
package com.lorrorel.provider.serviceOutage

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle

import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R

import dagger.hilt.android.AndroidEntryPoint

import io.github.resilience4j.circuitbreaker.CircuitBreaker
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class ServiceOutageActivity : Hilt_ServiceOutageActivity() {

    /**
     * Chooses the dismiss strategy; onCreate reads it from the launching intent and onNewIntent
     * replaces it.
     */
    private var isHttpException: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var circuitBreakerRegistry: CircuitBreakerRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_outage)
        isHttpException = intent.getBooleanExtra("is_http_exception", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear alone would still accept later adds; after dispose, anything added is disposed at
        // once.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stops the timer set up for the previous intent; a new one starts now if the screen is
        // visible, else at the next onStart.
        compositeDisposable.clear()
        isHttpException = intent.getBooleanExtra("is_http_exception", false)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            startDismissTimer()
        }
    }

    override fun onStart() {
        super.onStart()
        startDismissTimer()
    }

    private fun startDismissTimer() {
        if (isHttpException) {
            // Clearing first keeps at most one timer alive, since both onStart and onNewIntent can
            // start one.
            compositeDisposable.clear()
            compositeDisposable.add(
                Observable.timer(10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            onBackPressedDispatcher.onBackPressed()
                        },
                        {}
                    )
            )
        } else {
            // The registry returns the breaker kept under this name, creating one with the default
            // config if none exists yet.
            val circuitBreaker = circuitBreakerRegistry.circuitBreaker("lorrorel_circuit_breaker")
            compositeDisposable.clear()
            compositeDisposable.add(
                Observable.interval(5L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            val state = circuitBreaker.state
                            // Any other state, such as OPEN, leaves the screen shown until the
                            // next 5-second tick checks again.
                            if (state == CircuitBreaker.State.CLOSED || state == CircuitBreaker.State.HALF_OPEN) {
                                onBackPressedDispatcher.onBackPressed()
                            }
                        },
                        {
                            AppLog.handleException(TAG, it)
                        }
                    )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }
}
