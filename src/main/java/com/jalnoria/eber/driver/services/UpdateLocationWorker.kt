/*
 * Runs as a WorkManager RxWorker that either hands location reporting to UpdateServiceLorrorel or
 * sends location updates itself. createWork first calls w with locationRequest and a cached
 * callback whose b stores results in lastLocation. With a stored token and onlineStatus 1, it
 * posts a service start and succeeds at once. Otherwise, a two-step pipeline waits, checks
 * lastLocation, and sends an update or an empty response, collecting the results. The success
 * paths, the non-retried error branch and onStopped each pass that same callback to v.
 */
package com.jalnoria.eber.driver.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.api.RetrofitClient
import app.util.AppConfig2
import app.util.AppUtils
import app.util.LogUtil
import com.jalnoria.eber.driver.UpdateServiceLorrorel
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import nd.c_2
import nd.f_2
import nd.h_2
import responses.UpdateResponse

class UpdateLocationWorker(appContext: Context, workerParams: WorkerParameters) :
    RxWorker(appContext, workerParams) {
    private val tag: String = UpdateLocationWorker::class.java.getSimpleName()
    private var locationCallback: f_2? = null
    private val fusedLocationClient: c_2 by lazy {
        h_2.a(applicationContext)
    }
    /**
     * Volatile because the callback writes this on the main looper while the pipeline reads it on
     * RxJava's timer thread.
     */
    @Volatile
    private var lastLocation: Location? = null
    private val locationRequest: LocationRequest = LocationRequest().apply {
        V(10000)
        T(9000)
        Y(5F)
        X(100)
    }

    private fun startServiceSafely(serviceIntent: Intent) {
        try {
            if (AppUtils.instance.isOreoOrAbove) {
                applicationContext.startForegroundService(serviceIntent)
            } else {
                applicationContext.startService(serviceIntent)
            }
        } catch (e: Exception) {
            LogUtil.logException(
                tag,
                e
            )
        }
    }

    @SuppressLint("MissingPermission")
    override fun createWork(): Single<Result> {
        val preferenceHelper = AppConfig2.Companion.instance
        // Runs before the token check, so both branches start after w has the callback, and each
        // branch later passes it to v.
        fusedLocationClient.w(
            locationRequest,
            getLocationCallback(), Looper.getMainLooper()
        )
        if (!TextUtils.isEmpty(preferenceHelper.getToken())) {
            if (preferenceHelper.onlineStatus == 1) {
                val serviceIntent = Intent(applicationContext, UpdateServiceLorrorel::class.java)
                serviceIntent.action = "com.lorrorel.provider.startforeground"
                Handler(Looper.getMainLooper()).post(Runnable {
                    startServiceSafely(
                        serviceIntent
                    )
                })
                // No update is sent by the worker on this path. removeUpdatesAndSucceed calls v,
                // then emits success while the posted service start runs separately.
                return Single.create { emitter -> removeUpdatesAndSucceed(emitter) }
            }
        }
        // repeat 2 times
        return Observable.range(0, 2)
            .delayEach(10, TimeUnit.SECONDS) // to get location if any
            .map(object : Function<Int, Boolean> {
                // Runs for i = 0 and then i = 1, at about 10 s and 20 s, because of delayEach. The
                // index is ignored; only whether lastLocation is non-null matters.
                override fun apply(i: Int): Boolean {
                    return this@UpdateLocationWorker.hasLocation(i)
                }
            })
            .flatMap(object :
                Function<Boolean, ObservableSource<UpdateResponse?>> {
                @Throws(Throwable::class)
                override fun apply(locationAvailable: Boolean): ObservableSource<UpdateResponse?> {
                    // A true flag posts one update over the long-timeout service. A false flag
                    // yields an empty UpdateResponse, so the step still completes and feeds
                    // toList.
                    return sendLocationUpdate(
                        preferenceHelper,
                        locationAvailable
                    )
                }
            })
            .retryWhen(object : Function<Observable<Throwable>, ObservableSource<*>> {
                override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
                    // NullPointerException and NumberFormatException trigger a 5-second wait and
                    // resubscription, which restarts range from 0. Any other error ends the Single
                    // with that error.
                    return this@UpdateLocationWorker.retryWhenHandler(errors)
                }
            })
            .toList()
            // stop location updates
            .map(object : Function<List<UpdateResponse?>, Result> {
                override fun apply(updateResponses: List<UpdateResponse?>): Result {
                    // The responses are not read. Reaching here means both steps completed, so v
                    // is called and success returned.
                    return finishAfterUpdates(updateResponses)
                }
            })
    }

    override fun onStopped() {
        getFusedLocationClient().v(getLocationCallback())
        super.onStopped()
    }

    private fun removeUpdatesAndSucceed(emitter: SingleEmitter<Result>) {
        getFusedLocationClient().v(getLocationCallback())
        emitter.onSuccess(Result.success())
    }

    private fun sendLocationUpdate(
        preferenceHelper: AppConfig2,
        locationAvailable: Boolean
    ): ObservableSource<UpdateResponse?> {
        // Reads lastLocation once, so every field comes from one Location even if the callback
        // replaces it meanwhile.
        return if (locationAvailable) {
            val location = lastLocation
            val params: MutableMap<String, Any?> = HashMap()
            params["provider_id"] = preferenceHelper.getProviderId()
            params["token"] = preferenceHelper.getToken()
            params["latitude"] = location?.latitude.toString()
            params["longitude"] = location?.longitude.toString()
            params["bearing"] = location?.bearing
            // If lastLocation was null at the read, !! throws NullPointerException, which
            // handleRetryError treats as retryable.
            params["is_mock_location"] = AppUtils.instance.isMockLocation(location!!)
            val array = ArrayList<Any?>()
            array.add(location.latitude)
            array.add(location.longitude)
            array.add(location.time)
            val matrix = ArrayList<ArrayList<Any?>>()
            matrix.add(array)
            params["location"] = matrix
            params["app_status"] = 0
            RetrofitClient.instance.getLongTimeoutService().updateLocation(
                RetrofitClient.instance.createJsonBody(params)
            )
        } else {
            // Emits one empty UpdateResponse and completes, so a step without a location neither
            // errors nor stalls.
            Observable.create(ObservableOnSubscribe<UpdateResponse?> { emitter -> emitEmptyResponse(emitter) })
        }
    }

    private fun emitEmptyResponse(emitter: ObservableEmitter<UpdateResponse?>) {
        // placeholder response when no location is available yet
        emitter.onNext(UpdateResponse())
        emitter.onComplete()
    }

    private fun finishAfterUpdates(updateResponses: List<UpdateResponse?>?): Result {
        getFusedLocationClient()
            .v(getLocationCallback())
        return Result.success()
    }

    /**
     * Built on first call and reused, so w and every v receive the identical object. b calls the
     * base class before storing the result.
     */
    private fun getLocationCallback(): f_2 {
        if (locationCallback == null) {
            locationCallback = object : f_2() {
                override fun b(locationResult: LocationResult) {
                    super.b(locationResult)
                    setLastLocation(locationResult.lastLocation)
                }
            }
        }
        return locationCallback!!
    }

    private fun setLastLocation(location: Location?) {
        lastLocation = location
    }

    private fun getFusedLocationClient(): c_2 {
        return fusedLocationClient
    }

    private fun hasLocation(index: Int): Boolean {
        return lastLocation != null
    }

    private fun retryWhenHandler(errors: Observable<Throwable>): Observable<*> {
        return handleRetry(errors)
    }

    /**
     * Zips each item with the next interval tick and drops the tick value. For example, range(0,
     * 2) with 10 s releases 0 at about 10 s and 1 at about 20 s.
     */
    private fun <T> Observable<T>.delayEach(delay: Long, unit: TimeUnit): Observable<T> {
        return Observable.zip(
            this,
            Observable.interval(delay, unit),
            BiFunction<T, Long, T> { o, _ -> o })
    }

    private fun handleRetry(errors: Observable<Throwable>): Observable<*> {
        val retryErrorHandler = Function { throwable: Throwable -> handleRetryError(throwable) }
        return errors.flatMap(retryErrorHandler)
    }

    // retry only for these errors
    private fun handleRetryError(error: Throwable): ObservableSource<*> {
        // There is no retry cap, so repeated retryable errors keep restarting the steps until
        // success or stop.
        return when (error) {
            is NullPointerException, is NumberFormatException -> {
                Observable.timer(5, TimeUnit.SECONDS)
            }
            else -> {
                // Calls v here because the Single fails and finishAfterUpdates will not run.
                getFusedLocationClient().v(getLocationCallback())
                Observable.error<Any>(error)
            }
        }
    }

    companion object
}
