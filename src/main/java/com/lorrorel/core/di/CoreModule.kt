/*
 * Builds the app-wide singletons for Hilt: an OkHttp client with cache, logging and authorization
 * interceptors, a Gson with custom type adapters, and a Retrofit that wraps calls in retry and
 * circuit-breaker adapters before the RxJava3 one. It also provides the Room database and its DAO,
 * the fused location client with its request settings, a Geocoder and SharedPreferences. Two
 * things are shared: the @ImageBaseUrl AtomicReference read by both the Gson Uri adapter and the
 * image loader, and the ignoreException array used by both the circuit breaker and the retry
 * config. Hilt resolves call order from the parameters, so the registry is built before the
 * circuit-breaker adapter looks up its breaker.
 */
package com.lorrorel.core.di

import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.net.Uri
import android.os.Build

import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.auth.AuthorizationInterceptor
import com.lorrorel.core.data.database.LorrorelCoreDatabase
import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter
import com.lorrorel.core.di.network.retry.RetryCallAdapter
import com.lorrorel.core.gsonDeserializers.BooleanTypeAdapter
import com.lorrorel.core.gsonDeserializers.DateTypeAdapter
import com.lorrorel.core.gsonDeserializers.ImageUriTypeAdapter
import com.lorrorel.core.gsonDeserializers.LatLngTypeAdapter
import com.lorrorel.core.gsonDeserializers.LocationTypeAdapter
import com.lorrorel.core.models.Location
import com.lorrorel.core.models.RemoteConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.github.resilience4j.circuitbreaker.CircuitBreakerConfig
import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry
import io.github.resilience4j.core.IntervalFunction
import io.github.resilience4j.retry.Retry
import io.github.resilience4j.retry.RetryConfig

import java.net.ConnectException
import java.net.UnknownHostException
import java.security.KeyStore
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    /**
     * Exceptions that both the circuit breaker and the retry skip. Unreachable hosts, refused
     * connections and malformed JSON are neither retried nor counted as breaker failures.
     */
    @JvmField
    val ignoreException: Array<Class<out Exception>> = arrayOf(
        UnknownHostException::class.java,
        ConnectException::class.java,
        JsonSyntaxException::class.java,
        JsonParseException::class.java,
        JsonIOException::class.java,
        MalformedJsonException::class.java
    )
    @Provides
    @Singleton
    fun getGeocoder(@ApplicationContext context: Context): Geocoder {
        // The locale is read once here, so this singleton keeps the default locale that was in
        // effect when it was first injected.
        return Geocoder(context, Locale.getDefault())
    }

    @Provides
    @Singleton
    fun provideAppImageLoader(@ImageBaseUrl baseImageUri: AtomicReference<Uri>): AppImageLoader {
        // Only the Uri held at creation is passed in, not the reference, so the loader does not
        // see later set() calls on the shared reference.
        return AppImageLoader(baseImageUri.get())
    }

    /**
     * Singleton, so the Gson Uri adapter and the image loader get the same AtomicReference
     * instance.
     */
    @Provides
    @Singleton
    @ImageBaseUrl
    fun provideBaseImageUrl(): AtomicReference<Uri> {
        return AtomicReference(Uri.parse(""))
    }

    @Singleton
    @Provides
    fun provideCache(@ApplicationContext context: Context): Cache {
        // 10 × 1024 × 1024 = 10,485,760 bytes of HTTP cache, stored in the app cache directory.
        return Cache(context.cacheDir, 10L * 1024 * 1024)
    }

    @Provides
    @Singleton
    fun provideCircuitBreakerCallAdapter(circuitBreakerRegistry: CircuitBreakerRegistry): CircuitBreakerCallAdapter {
        // The name must match the one registered in provideCircuitBreakerRegistry to get the
        // custom config; an unknown name would make the registry create a breaker with default
        // settings.
        val circuitBreaker = circuitBreakerRegistry.circuitBreaker("lorrorel_circuit_breaker")
        return CircuitBreakerCallAdapter.of<Any>(circuitBreaker) {
            // The lambda returns true for status codes below 500 and false otherwise, e.g. 404 →
            // true and 502 → false; the cast throws ClassCastException for any argument that is
            // not a Response.
            it as Response<*>
            it.code() < 500
        }
    }
    @Provides
    @Singleton
    fun provideCircuitBreakerRegistry(): CircuitBreakerRegistry {
       // The registry itself keeps the default config; only the named breaker registered below
       // uses the custom one.
       val circuitBreakerRegistry= CircuitBreakerRegistry.ofDefaults()
        val config = CircuitBreakerConfig
            .custom()
            .enableAutomaticTransitionFromOpenToHalfOpen()
            .minimumNumberOfCalls(10) // Minimal count de call avant de bloquer
            .permittedNumberOfCallsInHalfOpenState(5) // Permet de limiter le nombre d'appels auoriser en half si on est en half
            .slowCallRateThreshold(50f) // Seuil
            .slowCallDurationThreshold(Duration.ofSeconds(50)) // un appel de plus de 50s est considéré lent
            .slidingWindowType(CircuitBreakerConfig.SlidingWindowType.COUNT_BASED)
            .ignoreExceptions(*ignoreException)
            .build()
        // Creates and stores the breaker in the registry so that later lookups by this name return
        // this instance.
        circuitBreakerRegistry.circuitBreaker("lorrorel_circuit_breaker",config)
        return circuitBreakerRegistry
    }

    @Singleton
    @Provides
    fun provideCoreApi(retrofit: Retrofit): CoreApi {
        return retrofit.create(CoreApi::class.java)
    }

    @Singleton
    @Provides
    fun provideFusedLocationProviderClient(
        @ApplicationContext applicationContext: Context
    ): FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(applicationContext)

    @Singleton
    @Provides
    fun provideLorrorelCoreDatabase(@ApplicationContext context: Context): LorrorelCoreDatabase {
        // With destructive migration, a schema version that has no migration path drops and
        // recreates the tables, so the stored rows are lost.
        return Room
            .databaseBuilder(
                context,
                LorrorelCoreDatabase::class.java,
                "lorrorel_champion_app.db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * The nullSafe() wrappers turn JSON null into a null value without calling the wrapped
     * adapter.
     */
    @Provides
    @Singleton
    fun provideGson(@ImageBaseUrl baseImageUri: AtomicReference<Uri>): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateTypeAdapter().nullSafe())
        .registerTypeAdapter(Location::class.java, LocationTypeAdapter().nullSafe())
        .registerTypeAdapter(LatLng::class.java, LatLngTypeAdapter().nullSafe())
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
        .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
        .registerTypeAdapter(Uri::class.java, ImageUriTypeAdapter(baseImageUri).nullSafe())
        .create()

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    @Provides
    @Singleton
    fun provideLocationDao(database: LorrorelCoreDatabase): LocationDao = database.locationDao()

    @Provides
    @Singleton
    fun provideLocationRequest(): LocationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        TimeUnit.SECONDS.toMillis(5)
    ).apply {
        // The fastest accepted update is 10 s apart, and an update is delivered only after moving
        // at least 4 m.
        setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(10))
        setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        setMinUpdateDistanceMeters(4f)
        setGranularity(Granularity.GRANULARITY_FINE)
        setWaitForAccurateLocation(true)
    }.build()

    @Provides
    @Singleton
    fun provideLocationSettingsRequest(locationRequest: LocationRequest): LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    @Singleton
    @Provides
    fun provideOkHttpClient(
        cache: Cache,
        authInterceptor: AuthorizationInterceptor,
        interceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Automatic connection retry is turned off, so repeated attempts come from the Retry
        // adapter. Application interceptors run in the order added, so logging sees each request
        // before the authorization interceptor changes it.
        return OkHttpClient()
            .newBuilder()
            .cache(cache)
            .retryOnConnectionFailure(false)
            .addInterceptor(interceptor)
            .addInterceptor(authInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetryCallAdapter(remoteConfig: RemoteConfig): RetryCallAdapter {
        // Waits grow geometrically from appRetryTimer seconds by the appExponentialBackoff factor,
        // e.g. 2 s with factor 2.0 gives 2 s, 4 s, 8 s.
        val intervalFun = IntervalFunction.ofExponentialBackoff(
            Duration.ofSeconds(remoteConfig.appRetryTimer),
            remoteConfig.appExponentialBackoff
        )

        // maxAttempts counts the first call, so a value of 3 means at most two retries.
        val retryConfig = RetryConfig.custom<Any>()  //maxAttempts: Nombre d'essais souhaités
            .maxAttempts(remoteConfig.appRetryMax) //intervalFunction: Implémentation de l'exponentialBackoff
            .intervalFunction(intervalFun)
            .failAfterMaxAttempts(false)
            .retryOnException {
                when (it) {
                    is StreamResetException -> {
                        // A stream reset with CANCEL is not retried; any other reset code is
                        // retried.
                        it.errorCode != ErrorCode.CANCEL
                    }

                    is HttpException -> {
                        // Only 5xx codes other than 503 are retried, e.g. 500 and 502 are retried
                        // but 503 and 404 are not.
                        it.code() >= 500 && it.code() != 503 // Ne pas réessayer si le code d'état HTTP est 503
                    }

                    else -> {
                        true // retry pour les autres exceptions
                    }
                }
            }
            .ignoreExceptions(*ignoreException)
            .build()
        val retry = Retry.of("lorrorel_retry", retryConfig)
        return RetryCallAdapter.of(retry)
    }

    @Provides
    @Singleton
    fun provideRxJava3CallAdapterFactory(): RxJava3CallAdapterFactory {
        return RxJava3CallAdapterFactory.create()
    }

    @Provides
    @Singleton
    fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Try to create encrypted SharedPreferences
        runCatching {
            EncryptedSharedPreferences.create(
                context,
                "lorrorel_prefs",
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }.fold(
            onSuccess = { return it },
            onFailure = {
                // If the encrypted SharedPreferences can't be created, reset the master key and the
                // stored preferences, then try to create them again.
                // If it fails again, use the regular SharedPreferences.
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // deleteSharedPreferences exists only from API 24, so older devices keep the
                    // old file. On API 24 and later, deleting the file discards every value stored
                    // under this name.
                    context.deleteSharedPreferences("lorrorel_prefs")
                }
                // Try to create the encrypted SharedPreferences again
                return try {
                    EncryptedSharedPreferences.create(
                        context,
                        "lorrorel_prefs",
                        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                } catch (e: Exception) {
                    // If the encrypted SharedPreferences can't be created again, use the regular SharedPreferences
                    context.getSharedPreferences("lorrorel_prefs", Context.MODE_PRIVATE)
                }
            }
        )
    }


    @Singleton
    @Provides
    fun providerRetrofit(
        okHttpClient: OkHttpClient,
        retryCallAdapter: RetryCallAdapter,
        circuitBreakerCallAdapter: CircuitBreakerCallAdapter,
        scalarsConverterFactory: ScalarsConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        rxJava3CallAdapterFactory: RxJava3CallAdapterFactory
    ): Retrofit {
        // Retrofit tries call adapter factories in the order added and uses the first that returns
        // an adapter. Converters work the same way, so scalars handles String and primitive bodies
        // before Gson. Retrofit requires the base URL to end with '/'. The system property
        // lorrorel.baseUrl points runs and tests at another server.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("lorrorel.baseUrl") ?: "https://api.example/")
            .client(okHttpClient)
            .addCallAdapterFactory(retryCallAdapter)
            .addCallAdapterFactory(circuitBreakerCallAdapter)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava3CallAdapterFactory)
            .build()
    }
}
