/*
 * Runs a sticky foreground service that keeps the driver's position current, stores fixes locally
 * during a trip and sends them out as trip update events. The fused location callback only
 * overwrites currentLocation. Two timed RxJava loops read that field: one stores a fix when
 * tracking is enabled and the driver has moved more than a metre, and the other sends either a
 * page of stored fixes with the trip id or just the current fix. A local broadcast receiver
 * handles pulse messages by clearing the progress UI and passing the received value to the
 * repository. Tracking starts from onStartCommand, and onDestroy stops the receiver, the loops and
 * the location updates in that order.
 */
package com.jalnoria.eber.driver

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lorrorel.provider.R

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.UUID
import java.util.concurrent.TimeUnit

import alert.payload.TripUpdate
import alert.payload.Location2

import response.ProviderResponse

import app.data.source.LocalDataSource

import app.util.AppUtils
import app.util.LogUtil
import util.AppConfig
import util.Constants

import io.reactivex.disposables.Disposable

class UpdateServiceLorrorel : Service() {
    /**
     * Assigned in onCreate. The loops and the receiver read the tracking flag, trip id, session,
     * page size and interval from it, and they only start after onStartCommand, which follows
     * onCreate.
     */
    private lateinit var preferenceHelper: AppConfig
    /**
     * Newest fix, written by locationCallback on the main looper and read by both background
     * loops; until the first fix arrives it is null and both loops skip their work.
     */
    private var currentLocation: Location? = null
    private var locationRepository: LocalDataSource? = null
    /**
     * Baseline for the one-metre distance check; it stays null until createLocationObservable
     * stores its first fix.
     */
    private var previousLocation: Location? = null
    /**
     * Created lazily, on first use, after the service has a usable context.
     */
    private val fusedLocationProvider by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * Holds both timed loops so that disposeSubscriptions can end them together.
     */
    private var disposables = qi.a()
    private var localBroadcastManager: LocalBroadcastManager? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        preferenceHelper = AppConfig.getInstance()
        try {
            val channelName = resources.getString(R.string.app_name)
            // A failure to go foreground is only logged, and the service carries on registering
            // the receiver and repository.
            startForeground(1787, buildForegroundNotification(channelName))
        } catch (e: Exception) {
            LogUtil.logException("UpdateServiceLorrorel", e)
        }

        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
        localBroadcastManager?.registerReceiver(pulseReceiver,
            IntentFilter().apply {
                addAction("com.lorrorel.provider.PULSE")
            }
        )
        val application = applicationContext as LorrorelApplication
        // The receiver is registered above, before this assignment; its code reaches the
        // repository only through safe calls.
        locationRepository = application.locationDao
    }

    override fun onDestroy() {
        // The pulse receiver is removed first, then the loops are disposed, then location
        // callbacks are removed.
        localBroadcastManager?.unregisterReceiver(pulseReceiver)
        disposeSubscriptions()
        removeLocationUpdates()
        super.onDestroy()
    }

    private fun disposeSubscriptions() {
        disposables.dispose()
    }

    /**
     * With smallestDisplacement set, fixes are delivered only after a move of at least 5 metres,
     * requested at high accuracy.
     */
    private val locationRequest = LocationRequest.create().apply {
        V(5000L)
        T(4000L)
        smallestDisplacement = 5f
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val locationCallback = object : LocationCallback() {
        // Only records the newest fix and hands it to the application; storing and sending happen
        // on the next run of the timed loops.
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            currentLocation = locationResult.lastLocation
            val location = currentLocation
            if (location != null) {
                (applicationContext as LorrorelApplication?)?.lastLocation =
                    location
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Filter actions.
        if (intent == null || (intent.action != null &&
            intent.action == "com.lorrorel.provider.startforeground")) {
            // A null intent arrives when the system recreates this START_STICKY service, so
            // tracking restarts then as well as on the explicit start action; any other action
            // does nothing.
            startTrackingIfPermitted()

        }
        return START_STICKY
    }

    private fun startTrackingIfPermitted() {
        // Without fine location permission neither location updates nor loops start, but the
        // service remains running.
        if (androidx.core.content.a.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Registers locationCallback before the loops start so that currentLocation can fill
            // in.
            removeLocationUpdatesRequest()

            startSubscriptions()
        }
    }

    /**
     * Start subscription for location updates using rxJava.
     */
    private fun startSubscriptions() {
        disposables.d()
        // The store loop and the send loop run independently at the same interval, so they may
        // read the same currentLocation in either order.
        disposables.b(subscribeLocationUpdates())
        disposables.b(subscribeProviderUpdates())
    }


    /**
     * Build a notification for foreground service.
     *
     * @return Returns a [Notification].
     */
    private fun buildForegroundNotification(str: String): Notification {

        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android 8 on; on older versions the channel id
        // passed to the builder is ignored.
        if (AppUtils.isOreoOrAbove()) {
            val notificationChannel =
                AppUtils.createNotificationChannel(
                    Constants.Notifications.channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationIntent = Intent(applicationContext, MainDrawerActivity::class.java)
        // Tapping the notification opens MainDrawerActivity.
        val intent = PendingIntent.getActivity(this, 0,
            notificationIntent, Constants.pendingIntentFlags)
        val builder = NotificationCompat.Builder(this, Constants.Notifications.channelId)

        builder.setSmallIcon(R.drawable.ic_stat_eber)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_stat_eber))
            .setContentTitle(str)
            .setContentText(AppUtils.getStringForLocale(this, R.string.msg_service))
            .setContentIntent(intent)
        builder.setAutoCancel(false)
        return builder.build()
    }
    /**
     * Creates an observable for location updates.
     *
     * @return Returns an [Observable]
     */
    private fun createLocationObservable(lorrorel: UpdateServiceLorrorel): Observable<Boolean> {
        // Each run emits exactly one Boolean and then completes, or else errors; true means a fix
        // was inserted. The repeat in subscribeLocationUpdates runs it again.
        return Observable.create { emitter ->

            try {
                if (lorrorel.preferenceHelper.isTrackingEnabled) {
                    lorrorel.currentLocation?.also { currentLocation ->
                        if (lorrorel.previousLocation == null) {
                            lorrorel.savePreviousLocation(currentLocation)
                            lorrorel.locationRepository?.insert(with(currentLocation) {
                                Location2(latitude,
                                    longitude,
                                    time,
                                    bearing,
                                    speed,
                                    accuracy)
                            })
                            emitter.onNext(true)
                        } else {
                            // Example: a new fix 0.8 m from the baseline emits false and stores
                            // nothing, while one 3 m away is inserted and becomes the new
                            // baseline. Because the loop re-reads the same fix on every run, an
                            // unchanged position gives 0 m and is not stored again.
                            val diff = lorrorel.previousLocation!!.distanceTo(currentLocation)
                            if (diff > 1f) {
                                lorrorel.locationRepository?.insert(with(currentLocation) {
                                    Location2(latitude,
                                        longitude,
                                        time,
                                        bearing,
                                        speed,
                                        accuracy)
                                })

                                lorrorel.savePreviousLocation(currentLocation)

                                emitter.onNext(true)
                            } else {
                                emitter.onNext(false)
                            }
                        }
                        emitter.onComplete()
                        // Returning here keeps execution from falling through to the second
                        // onNext(false) below.
                        return@create
                    }
                }
                // Reached when tracking is off or no fix has arrived yet.
                emitter.onNext(false)
                emitter.onComplete()
            } catch (e: Exception) {
                // An insert failure becomes an error, which retryWhen answers by resubscribing
                // five seconds later.
                emitter.onError(e)
            }
        }
    }

    private fun savePreviousLocation(location: Location?) {
        location?.apply {
            // A new Location is built, so the baseline does not follow later changes to the fix.
            // Only coordinates, speed and bearing are copied, and distanceTo uses just the
            // coordinates.
            previousLocation = Location("").also { loc ->
                with(this) {
                    loc.latitude = latitude
                    loc.longitude = longitude
                    loc.speed = speed
                    loc.bearing = bearing
                }
            }
        }
    }

    /**
     * Create a rx Observable that sends the current location as an event.
     *
     */
    private fun sendProviderLocation(): Observable<ProviderResponse> {

        try {
            // Every guard returns an empty Observable, which completes at once, so the repeat
            // schedules the next attempt after the normal interval.
            if (currentLocation==null) {
                return Observable.empty()
            }

            if (!AppUtils.isGpsEnabled(this)) {
                return Observable.empty()
            }

            // Sending happens only when onlineStatus is exactly 1.
            if (preferenceHelper.onlineStatus != 1) {
                return Observable.empty()
            }

            val application = applicationContext as LorrorelApplication?

            val locationList = arrayListOf<Location2>()
            var tripId:String? = null

            if (preferenceHelper.isTrackingEnabled) {
                // Now we have a trip
                tripId = preferenceHelper.currentTripId
                // In tracking mode the current fix is inserted here too, independently of the
                // distance check in createLocationObservable, and then up to pageSize stored fixes
                // are loaded into the event.
                locationRepository?.insert(with(currentLocation!!) {
                    Location2(latitude,
                        longitude,
                        time,
                        bearing,
                        speed,
                        accuracy)
                })
                locationRepository?.let {
                    locationList.addAll(it.loadPage(preferenceHelper.pageSize))
                }
            }

            else {
                // We don't have trip
                locationList.add(Location2().apply {
                    latitude = currentLocation?.latitude
                    longitude = currentLocation?.longitude
                    timestamp = currentLocation?.time
                    bearing = currentLocation?.bearing
                    speed = currentLocation?.speed
                    accuracy = currentLocation?.accuracy
                })
            }

            // sendEvent yields a nullable Boolean; comparing it with true treats null as not
            // created, and the result affects only logging.
            val created = application?.sendEvent(TripUpdate(
                UUID.randomUUID().toString(),
                preferenceHelper.sessionId,
                action = "location",
                tripId = tripId,
                locations = locationList,
                isMockLocation = AppUtils.isMockLocation(currentLocation!!),
                type = 1
            )) == true
            if (created) {
                LogUtil.logDebug("UpdateServiceLorrorel", "sending events true")
            }

            // The event is sent as a side effect, so the Observable only signals completion and
            // carries no ProviderResponse.
            return Observable.empty()
        } catch (e: Exception) {
            // Exceptions are swallowed into an empty result, so this loop keeps its normal
            // interval rather than the five-second retry.
            return Observable.empty()
        }
    }


    /**
     * Start the subscription that stores location updates locally.
     */
    @SuppressLint("CheckResult")
    private fun subscribeLocationUpdates(): Disposable {
        // defer builds a fresh Observable on each run. After each completion, repeatWhen waits
        // updateIntervalSeconds before running again; with 10, runs start about 10 s after the
        // previous one ends. The interval is read when the chain is subscribed, so later
        // preference changes apply only after startSubscriptions runs again.
        return Observable.defer { createLocationObservable(this) }
            .repeatWhen { o -> o.delay(this@UpdateServiceLorrorel.preferenceHelper.updateIntervalSeconds, TimeUnit.SECONDS) }
            .retryWhen { o -> retryWithDelay(o) }
            .subscribeOn(kj.a.c())
            .observeOn(kj.a.c())
            .subscribe(
                ::logLocationAdded) { onLocationUpdateError(this, it) }
    }


    /**
     * false covers three cases: no fix yet, tracking off, or a move of one metre or less.
     */
    private fun logLocationAdded(aBoolean: Boolean) {
        if (aBoolean) {
            LogUtil.logDebug("UpdateServiceLorrorel",
                " location added successfully")
        } else {
            LogUtil.logDebug("UpdateServiceLorrorel", " location null or already added")
        }
    }

    /**
     * When the message is null, concatenation writes the text "null". When analytics is null, the
     * event is dropped.
     */
    private fun onLocationUpdateError(service:UpdateServiceLorrorel,
                                      e: Throwable) {
        LogUtil.logDebug("UpdateServiceLorrorel", e.message)

        val application = service.applicationContext as LorrorelApplication
        val bundle = Bundle()
        bundle.putString("driver_id", service.preferenceHelper.driverId)
        bundle.putString("error_message", e.message + "," + e.toString())
        application.analytics?.logEvent("exception_update_location", bundle)
    }


    private var pulseReceiver:LocationPulseReceiver
    /**
     * Built at construction, so the receiver already exists when onCreate registers it.
     */
    init {
        pulseReceiver = LocationPulseReceiver()
    }

    private inner class LocationPulseReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.lorrorel.provider.PULSE" -> {
                    val location = intent.getParcelableExtra<TripUpdate>("message")
                    // Comparing updated with true treats null as false; a missing extra is skipped
                    // through the safe call.
                    if (location?.action == "location" && location.updated == true) {
                        with (preferenceHelper) {
                            if (isTrackingEnabled) {
                                // Posted to the main looper so that dismissProgress runs on the
                                // main thread.
                                Handler(Looper.getMainLooper()).post { resetNotification() }
                                // The received value is passed as a string to observeCount, and
                                // the resulting count is logged, or the error if one occurs.
                                locationRepository
                                    ?.observeCount(location.received.toString())
                                    ?.l(kj.a.c())
                                    ?.h(pi.a.a())
                                    ?.i(::logDeletedLocations, ::logDeleteError)
                            }
                        }
                    }
                }
            }

        }

        /**
         * Receiver's own copy of the outer resetNotification.
         */
        private fun resetNotification() {
            AppUtils.dismissProgress()
        }

        private fun logDeletedLocations(integer: Int?) {
            LogUtil.logDebug("UpdateServiceLorrorel", "deleted locations number " + integer)
        }

        private fun logDeleteError(e: Throwable) {
            LogUtil.logThrowable("UpdateServiceLorrorel", e)
        }
    }

    /**
     * Resubscribe five seconds after every error.
     *
     * @param throwable Represents the errors thrown by the source.
     *
     * @return Returns an [Observable] that emits after each delay.
     */
    private fun retryWithDelay(throwable: Observable<Throwable>): Observable<Any> {

        // Each error is mapped to a five-second timer, and the timer's emission triggers a
        // resubscription. The timer never fails, so retries continue without limit.
        return throwable
            .flatMap<Any> {
                delayBeforeRetry(it)
            }
    }

    /**
     * The error is not inspected, so every kind of failure waits the same five seconds.
     */
    private fun delayBeforeRetry(error: Throwable): ObservableSource<Long> {
        return Observable.timer(5, TimeUnit.SECONDS)

    }

    /**
     * Start the subscription to send location to server.
     */
    @SuppressLint("CheckResult")
    private fun subscribeProviderUpdates(): Disposable {
        // Same repeat and retry timing as the store loop, built around sendProviderLocation.
        return Observable.defer { deferProviderUpdate(this) }
            .repeatWhen { o -> o.delay(this@UpdateServiceLorrorel.preferenceHelper.updateIntervalSeconds, TimeUnit.SECONDS) }
            .retryWhen { o -> retryWithDelay(o) }
            .subscribeOn(kj.a.c())
            .observeOn(kj.a.c())
            .subscribe(
                ::onProviderResponse,
                { t -> onProviderError(this, t) })
    }

    private fun deferProviderUpdate(service: UpdateServiceLorrorel): ObservableSource<ProviderResponse> {
        return service.sendProviderLocation()
    }


    /**
     * The response is not read; it is only logged.
     */
    private fun onProviderResponse(response: ProviderResponse) {
        LogUtil.logDebug("UpdateServiceLorrorel",
            " providerLocationResponse received")
    }

    private fun onProviderError(lorrorel: UpdateServiceLorrorel, throwable: Throwable) {
        // Clears the progress UI on the main thread, then records the error in analytics and the
        // logs.
        Handler(Looper.getMainLooper()).post { resetNotification() }

        val application = lorrorel.applicationContext as LorrorelApplication
        val bundle = Bundle()
        bundle.putString("driver_id", lorrorel.preferenceHelper.driverId)
        bundle.putString("error_message", throwable.message + "," + throwable.toString())
        application.analytics?.logEvent("exception_update_location", bundle)

        LogUtil.logDebug("UpdateServiceLorrorel", throwable.message)
        LogUtil.logThrowable("UpdateServiceLorrorel", throwable)
    }

    /**
     * Called from onProviderError.
     */
    private fun resetNotification() {
        AppUtils.dismissProgress()
    }

    @SuppressLint("MissingPermission")
    fun removeLocationUpdatesRequest() {
        // Registers locationCallback with the fused client, with fixes delivered on the main
        // looper. Permission is checked by the caller startTrackingIfPermitted, hence the lint
        // suppression.
        fusedLocationProvider.requestLocationUpdates(locationRequest,
            locationCallback,
            Looper.getMainLooper())
    }

    private fun removeLocationUpdates() {
        // Removes the same callback object registered above, so no fixes arrive after onDestroy.
        fusedLocationProvider.removeLocationUpdates(locationCallback)
    }

    companion object {

    }
}
