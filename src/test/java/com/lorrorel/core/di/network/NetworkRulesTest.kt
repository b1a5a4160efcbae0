/*
 * Tests the call rules that `CoreModule` puts on a Retrofit API, against a local `MockWebServer`:
 * retries on server errors, a circuit breaker shared through one registry, and the session token
 * header. `api()` builds the API as the app does, with the retry and breaker call adapters ahead
 * of the RxJava3 one, from a fixed retry config and the registry held by this class. Each test
 * queues responses, makes blocking calls, then checks the requests the server received. The server
 * starts before each test and shuts down after it.
 */
package com.lorrorel.core.di.network

import android.app.Application
import android.content.Context
import android.location.Location
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4

import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.lorrorel.core.LorrorelChampion
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.auth.AuthorizationInterceptor
import com.lorrorel.core.di.CoreModule
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AppInfo
import com.lorrorel.core.models.RemoteConfig

import io.github.resilience4j.circuitbreaker.CallNotPermittedException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET

/**
 * The call rules every API of the app goes through: retries, the circuit breaker, and the session
 * token on @Authenticated methods, built by CoreModule as the app builds them.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class NetworkRulesTest {

    interface TestApi {
        @GET("plain")
        fun plain(): Observable<String>

        @NoRetry
        @GET("once")
        fun once(): Observable<String>

        @Authenticated
        @GET("secure")
        fun secure(): Observable<String>
    }

    /**
     * A new instance is created for each test, since JUnit builds a new test object per test
     * method.
     */
    private val server = MockWebServer()
    private val coreModule = CoreModule()
    /**
     * The same registry is passed to every `api()` call, so a breaker forced open here affects
     * calls made through any of them.
     */
    private val registry = coreModule.provideCircuitBreakerRegistry()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Retrofit asks call adapter factories in the order they were added and uses the first that
     * handles the return type. That puts the retry and breaker adapters in front of the RxJava3
     * one. Retry max 3, timer 1 and backoff 1.0 keep the waits between retries short.
     */
    private fun api(client: OkHttpClient = OkHttpClient()): TestApi = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .client(client)
        .addCallAdapterFactory(coreModule.provideRetryCallAdapter(RemoteConfig(mAppRetryMax = 3, mAppRetryTimer = 1L, mAppExponentialBackoff = 1.0)))
        .addCallAdapterFactory(coreModule.provideCircuitBreakerCallAdapter(registry))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(TestApi::class.java)

    @Test
    fun serverErrorIsRetriedUnlessTheMethodIsNoRetry() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("ok"))
        // Two 500s followed by "ok" give the answer "ok" after three requests.
        assertEquals("ok", api().plain().blockingFirst())
        assertEquals(3, server.requestCount)

        // The second response, "second", is queued but never requested.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("second"))
        val error = runCatching { api().once().blockingFirst() }.exceptionOrNull()
        // A `@NoRetry` method surfaces the first 500 as an `HttpException`.
        assertEquals(500, (error as HttpException).code())
        // Four requests in all: three from the first call plus one from this one.
        assertEquals(4, server.requestCount)
    }

    @Test
    fun disposingACallStopsItsRetries() {
        server.enqueue(MockResponse().setResponseCode(500))
        // The 300 ms header delay keeps the second attempt in flight long enough for the dispose
        // below to land during it.
        server.enqueue(MockResponse().setResponseCode(500).setHeadersDelay(300, TimeUnit.MILLISECONDS))
        server.enqueue(MockResponse().setBody("late"))
        // Subscribed on an IO thread so the test thread can watch requests arrive with
        // `takeRequest`.
        val subscription = api().plain().subscribeOn(Schedulers.io()).subscribe({}, {})
        // Each `takeRequest` blocks until a request arrives, so after these two calls the first
        // attempt and the retry have both reached the server.
        server.takeRequest()
        server.takeRequest()
        // Disposed while the retry waits for its answer: that attempt ends and nothing is sent again.
        subscription.dispose()
        // A null after waiting 2 s means no third request was made.
        assertNull(server.takeRequest(2, TimeUnit.SECONDS))
    }

    @Test
    fun openBreakerRejectsCallsBeforeTheyAreSent() {
        // Uses the breaker of this name from the shared registry.
        val breaker = registry.circuitBreaker("lorrorel_circuit_breaker")
        // A forced-open breaker rejects every call, whatever its failure rate.
        breaker.transitionToForcedOpenState()
        val error = runCatching { api().plain().blockingFirst() }.exceptionOrNull()
        assertTrue(error is CallNotPermittedException)
        // The rejection happens before any request reaches the server.
        assertEquals(0, server.requestCount)

        // Once the breaker is closed, calls go through to the server again.
        breaker.transitionToClosedState()
        server.enqueue(MockResponse().setBody("back"))
        assertEquals("back", api().plain().blockingFirst())
    }

    @Test
    fun onlyAuthenticatedMethodsCarryTheSessionToken() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE)
        // `commit()` writes at once, so the token is stored before `SessionManager` is built.
        preferences.edit().putString("session_token", "tok-1").putString("provider_id", "driver-1").commit()
        val gson = Gson()
        val preferenceHelper = PreferenceHelper(preferences, gson, AtomicReference(Uri.parse("")))
        // A real `SessionManager` built over these preferences, so the interceptor reads the token
        // just stored.
        val sessionManager = SessionManager(LorrorelChampion(preferenceHelper, gson), AppInfo(), NoLocation)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthorizationInterceptor(AppInfo(), sessionManager))
            .build()

        server.enqueue(MockResponse().setBody("a"))
        server.enqueue(MockResponse().setBody("b"))
        // The calls block one after another, so the server sees them in this order and the two
        // `takeRequest` calls below return them in the same order.
        api(client).secure().blockingFirst()
        api(client).plain().blockingFirst()

        // The `@Authenticated` call carries the token as a Bearer header.
        assertEquals("Bearer tok-1", server.takeRequest().getHeader("Authorization"))
        // The plain method, sent through the same client, has no Authorization header.
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    /**
     * A `LocationService` with no location that does nothing on every call, needed only to build
     * `SessionManager`.
     */
    private object NoLocation : LocationService {
        override val liveLocation: LiveData<Location?> = MutableLiveData()
        override val location: Location? = null
        override fun getLastLocation(onSuccessListener: OnSuccessListener<Location?>) {}
        override val locationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder().build()
        override val isLocationEnabled: Boolean = false
        override fun startLocationUpdate() {}
        override fun stopLocationUpdate() {}
    }
}
