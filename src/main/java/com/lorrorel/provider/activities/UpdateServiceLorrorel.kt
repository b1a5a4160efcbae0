/*
 * Runs a foreground location service that keeps the newest fused-location fix in currentLocation
 * and drives three repeating Rx loops on io threads. One loop caches fixes in the local location
 * table. One stores trip-specific points. One sends pulse events over the application's websocket.
 * onStartCommand starts the location updates, replaces any earlier loops, registers
 * activity-transition updates and promotes the service to the foreground, while onCreate and
 * onDestroy pair the pulse receiver and network callback. The location callback writes
 * currentLocation on the main looper and the loops read it from io threads; an acknowledging pulse
 * during a trip deletes the cached rows the server confirmed.
 */
package com.lorrorel.provider.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.location.LocationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.models.locations.LocationEntity
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.websocketEvent.PulseEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R
import com.lorrorel.provider.models.responsemodels.ProviderLocationResponse
import com.lorrorel.provider.receiver.ActivityTransitionReceiver
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.LorrorelApplication
import com.lorrorel.provider.utils.TransitionUtils
import com.lorrorel.provider.utils.Utils as ProviderUtils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class UpdateServiceLorrorel : Hilt_UpdateServiceLorrorel() {

  companion object {
    const val TAG = "UpdateServiceLorrorel"
  }

  @Inject
  lateinit var preferenceHelper: PreferenceHelper

  @Inject
  lateinit var analyticsAdapter: FirebaseAnalyticsAdapter

  @Inject
  lateinit var locationDao: LocationDao

  /**
   * Trimmed copy set by setLastLocation after a trip point is saved; it holds only latitude,
   * longitude, speed and bearing.
   */
  private var lastLocation: Location? = null
  var localBroadcastManager: LocalBroadcastManager? = null

  /**
   * Stays null until the first non-mock fix arrives; while it is null every loop skips its work
   * for that cycle instead of failing.
   */
  var currentLocation: Location? = null
  /**
   * Created on first use, which is addLocationListener or, if no update was ever requested, the
   * removal call in onDestroy.
   */
  private val fusedLocationProviderClient by lazy {
    LocationServices.getFusedLocationProviderClient(this)
  }

  private val activityRecognitionClient by lazy {
    ActivityRecognition.getClient(this)
  }

  /**
   * Holds the three loop subscriptions; onStartCommand clears it so repeated start commands don't
   * stack loops, and onDestroy disposes it for good.
   */
  private val compositeDisposable = CompositeDisposable()

  private val uploadLocationReceiver = UploadLocationReceiver()

  /**
   * Listens for local PULSE broadcasts and acts only on an event whose action is "location" with
   * updated set to true while a trip is active; any other pulse is ignored.
   */
  inner class UploadLocationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.action) {
        "com.lorrorel.champion.PULSE" -> {
          // Returns null when the extra is missing or not a PulseEvent, which the check below
          // treats as no acknowledgement.
          val message = IntentCompat.getParcelableExtra(
            intent, "message",
            PulseEvent::class.java
          )

          // The server acknowledged the uploaded locations, so the cached ones can be dropped
          if (message != null && message.action == "location" && message.updated == true && preferenceHelper.isHaveTrip) {
            Handler(Looper.getMainLooper()).post {
              ProviderUtils.hideLocationUpdateDialog()
            }

            // Deletes the cached rows the acknowledgement covers, keyed by lastLocationAt as text;
            // a null value reaches the DAO as the string "null". The emitted value is logged as
            // the number of rows removed.
            locationDao.deleteLocation(message.lastLocationAt.toString())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                {
                  AppLog.Log(TAG, "deleted locations number $it")
                },
                { error ->
                  AppLog.handleException(TAG, error)
                }
              )
          }
        }
      }
    }
  }

  /**
   * Asks for a fix at most every 5 seconds and only after at least 5 metres of movement, so a
   * stationary device can leave currentLocation unchanged for long stretches.
   */
  @SuppressLint("MissingPermission")
  private val locationRequest = LocationRequest.Builder(
    Priority.PRIORITY_HIGH_ACCURACY,
    TimeUnit.SECONDS.toMillis(5)
  ).apply {
    setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(5))
    setPriority(Priority.PRIORITY_HIGH_ACCURACY)
    setMinUpdateDistanceMeters(5F)
    setGranularity(Granularity.GRANULARITY_FINE)
    setWaitForAccurateLocation(true)
  }.build()

  private val locationCallback: LocationCallback = object : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
      super.onLocationResult(locationResult)
      // A real fix replaces currentLocation, a mock fix is dropped and the old value kept, and a
      // null lastLocation passes the check and clears currentLocation to null.
      if (locationResult.lastLocation == null || !Utils.isMockLocationOn(locationResult.lastLocation!!)) {
        currentLocation = locationResult.lastLocation
      }
    }
  }

  /**
   * Binding is not supported; the service runs only through start commands.
   */
  override fun onBind(intent: Intent): IBinder? {
    return null
  }


  /**
   * Location permission gates the listener and all three loops, activity-recognition permission
   * gates transition updates, and the foreground promotion is attempted either way. Returning
   * START_STICKY lets the system restart the service after it is killed.
   */
  @SuppressLint("MissingPermission")
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    run {

      if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
      ) {
        addLocationListener()

        // clear disposes the previous loops but, unlike dispose, leaves the container able to take
        // the new ones added below.
        compositeDisposable.clear()

        // defer rebuilds the source on every cycle so it reads fresh state. repeatWhen waits
        // frLooking seconds after each completion, and that value is read once per start command
        // when the handler is set up: with frLooking 10, a fix is inserted, the source completes,
        // and the next insert comes about 10 seconds later. retryWhen turns any source error into
        // a resubscription after 5 seconds, so errors don't end the loop.
        val retentionDisposable = Observable.defer { createRetentionLocationObservable() }
          .repeatWhen { it.delay(preferenceHelper.frLooking.toLong(), TimeUnit.SECONDS) }
          .retryWhen { it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
          .subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
          .subscribe(
            { isAdded ->
              if (isAdded) {
                AppLog.Log(TAG, " location added successfully")
              } else {
                AppLog.Log(TAG, " location null or already added")
              }
            },
            { error ->
              AppLog.handleException(TAG, error)
              val data = Bundle().apply {
                putString("driver_id", preferenceHelper.providerUniqueId)
                putString("error_message", "${error.message},$error")
              }
              analyticsAdapter.logEvent("exception_update_location", data)
            }
          )
        compositeDisposable.add(retentionDisposable)

        // Same repeat and retry shape, paced by tripLocationTrackingFrequency, which is also read
        // once per start command.
        val locationsDisposable = Observable.defer { createLocationsObservable() }
          .repeatWhen { it.delay(preferenceHelper.tripLocationTrackingFrequency.toLong(), TimeUnit.SECONDS) }
          .retryWhen { it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
          .subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
          .subscribe(
            { isAdded ->
              if (isAdded) {
                AppLog.Log(TAG, " location added successfully")
              } else {
                AppLog.Log(TAG, " location null or already added")
              }
            },
            { error ->
              AppLog.handleException(TAG, error)
              val data = Bundle().apply {
                putString("driver_id", preferenceHelper.providerUniqueId)
                putString("error_message", "${error.message},$error")
              }
              analyticsAdapter.logEvent("exception_update_location", data)
            }
          )
        compositeDisposable.add(locationsDisposable)

        // updateLocations does its work while defer builds the source and then returns an empty
        // observable, so each cycle completes at once and the next one starts frLooking seconds
        // later.
        val disposable = Observable.defer { updateLocations() }
          .repeatWhen { it.delay(preferenceHelper.frLooking.toLong(), TimeUnit.SECONDS) }
          .retryWhen { it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
          .subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
          .subscribe(
            { providerLocationResponse ->
              AppLog.Log(TAG, " providerLocationResponse received")
            },
            { error ->
              Handler(Looper.getMainLooper()).post {
                ProviderUtils.hideLocationUpdateDialog()
              }
              val data = Bundle().apply {
                putString("driver_id", preferenceHelper.providerUniqueId)
                putString("error_message", "${error.message},$error")
              }
              analyticsAdapter.logEvent("exception_update_location", data)
              AppLog.Log(TAG, error.message)
              AppLog.handleException(TAG, error)
            }
          )

        compositeDisposable.add(disposable)
      }

      // Checked on its own, so transition updates can run without location permission and the
      // reverse.
      if (ActivityCompat.checkSelfPermission(
          this,
          Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
      ) {
        addActivityRecognition()
      }

      try {
        // From Android Q the location foreground-service type is passed explicitly; older versions
        // use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          ServiceCompat.startForeground(
            this,
            Const.FOREGROUND_NOTIFICATION_ID,
            getNotification(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
          )
        } else {
          startForeground(Const.FOREGROUND_NOTIFICATION_ID, getNotification())
        }
      } catch (ex: Exception) {
        // If promotion throws, the notification is removed and the service stops itself, and
        // onDestroy then releases the receiver, loops and updates.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
        AppLog.handleException(TAG, ex)
      }
    }
    // A sticky restart delivers a null intent; it starts the loops and the foreground
    // notification like any other start.
    return START_STICKY
  }

  /**
   * Pairs registration in onCreate with the unregister in onDestroy so the callback is never
   * registered twice or unregistered when absent.
   */
  private var networkCallbackRegistered = false
  /**
   * The pulse receiver is registered here rather than in onStartCommand so acknowledgements are
   * heard for the whole life of the instance, however many start commands arrive.
   */
  override fun onCreate() {
    super.onCreate()
    localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
    val intentFilter = IntentFilter()
    intentFilter.addAction("com.lorrorel.champion.PULSE")
    localBroadcastManager?.registerReceiver(uploadLocationReceiver, intentFilter)
    if (!networkCallbackRegistered) {
      try {
        val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
        networkCallbackRegistered = true
      } catch (e: Exception) {
        AppLog.handleException(TAG, e)
      }
    }
  }

  /**
   * Undoes the work of onCreate and onStartCommand: it stops the loops and the fused updates and
   * unregisters the receiver and network callback. Transition updates are removed only if the
   * permission is still granted.
   */
  override fun onDestroy() {
    super.onDestroy()
    localBroadcastManager?.unregisterReceiver(uploadLocationReceiver)
    compositeDisposable.dispose()
    fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
      removeActivityRecognition()
    }
    if (networkCallbackRegistered) {
      try {
        val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        networkCallbackRegistered = false
      } catch (e: Exception) {
        AppLog.handleException(TAG, e)
      }
    }
  }

  /**
   * Built with no changes, so the callback hears about whatever networks the default request
   * covers.
   */
  private val networkRequest = NetworkRequest.Builder()
    .build()

  /**
   * onAvailable reconnects the websocket whenever a network comes up. onLost disconnects only when
   * no connection remains, because losing one network can leave another still online.
   */
  private val networkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      super.onAvailable(network)
      (applicationContext as LorrorelApplication?)?.connectWebSocket()
    }

    override fun onLost(network: Network) {
      super.onLost(network)
      if (!ProviderUtils.isInternetConnected(applicationContext)) {
        (applicationContext as LorrorelApplication?)?.disconnectWebSocket()
      }
    }
  }

  /**
   * During a trip the current fix is inserted first and up to locationMaxDataPoints cached rows
   * are sent, as the DAO selects them. Without a trip only the current fix is sent. When the
   * socket is down the event is not sent and a connection is attempted: trip rows stay cached for
   * the next cycle, but a non-trip fix is lost. Any exception is swallowed, so the loop never sees
   * an error from here.
   */
  @SuppressLint("MissingPermission")
  private fun updateLocations(): Observable<ProviderLocationResponse> {
    try {
      if (currentLocation != null && ProviderUtils.isInternetConnected(this) && preferenceHelper.isProviderOnline == Const.ONLINE) {
        val locations: ArrayList<LocationEntity> = arrayListOf()
        val tripId: String?
        if (preferenceHelper.isHaveTrip) {
          tripId = preferenceHelper.tripId

          locationDao.insertLocation(Mapper.mapToLocationEntity(currentLocation!!, TransitionUtils.detectedActivityType))
          locations.addAll(locationDao.getAllDBLocations(preferenceHelper.locationMaxDataPoints))
        } else {
          locations.add(Mapper.mapToLocationEntity(currentLocation!!, TransitionUtils.detectedActivityType))

          tripId = null
        }

        // Each event gets a fresh random id. The mock flag comes from the fix itself, and isGPSOn
        // reflects the device's location setting at send time.
        val event = PulseEvent(
          UUID.randomUUID().toString(),
          preferenceHelper.providerId,
          action = "location",
          tripId = tripId,
          coordinates = locations,
          mockLocation = LocationCompat.isMock(currentLocation!!),
          status = 1,
          isGPSOn = Utils.isLocationEnabled(this)
        )
        // A null socket reference is handled like a disconnected socket.
        val webSocket = (applicationContext as LorrorelApplication?)?.webSocketService?.get()
        if (webSocket != null && webSocket.isConnected()) {
          (applicationContext as LorrorelApplication?)?.sendEvent(event)
        } else {
          if (ProviderUtils.isInternetConnected(applicationContext)) {
            (applicationContext as LorrorelApplication?)?.connectWebSocket()
          }
        }
      }
    } catch (ex: Exception) {
      // Swallowed on purpose; the next repeat tries again
    }
    return Observable.empty()
  }

  /**
   * Chooses the table by trip state. A shared street pickup writes one row per stored trip id,
   * tripStatus 6 or above writes a trip point, and below 4 writes a pickup point. Statuses 4 and 5
   * store nothing, so for tripStatus 5 this call writes no row.
   */
  private fun saveTripLocations(location: Location) {
    if (preferenceHelper.tripType == Const.TripType.SHARED_STREET_PICKUP) {
      preferenceHelper.getSSPTripIds().forEach { tripId ->
        locationDao.insertSelmeViaLocation(
          Mapper.mapToSelmeViaLocationEntity(
            location, TransitionUtils.detectedActivityType, tripId
          )
        )
      }
    } else if (preferenceHelper.tripStatus >= 6) {
      locationDao.insertTripLocation(
        Mapper.mapToTripLocationEntity(
          location, TransitionUtils.detectedActivityType, preferenceHelper.tripId
        )
      )
    } else if (preferenceHelper.tripStatus < 4) {
      locationDao.insertTripPickupLocation(
        Mapper.mapToTripPickupLocationEntity(
          location, TransitionUtils.detectedActivityType
        )
      )
    }
  }

  /**
   * Emits true only for a valid fix with no trip, when nothing is stored. It emits false for a
   * null or mock fix, and false again after a trip point has been saved.
   */
  @SuppressLint("MissingPermission")
  private fun createLocationsObservable(): Observable<Boolean> = Observable.create {
    // Captured once for the log line below; saveTripLocations reads the activity type again
    // itself.
    val detectedActivityType = TransitionUtils.detectedActivityType
    if (currentLocation != null && !Utils.isMockLocationOn(currentLocation!!)) {
      if (preferenceHelper.isHaveTrip) {
        saveTripLocations(currentLocation!!)
      } else {
        it.onNext(true)
        it.onComplete()
        return@create
      }
    } else if (currentLocation != null && Utils.isMockLocationOn(currentLocation!!)) {
      it.onNext(false)
      it.onComplete()
      return@create
    } else {
      it.onNext(false)
      it.onComplete()
      return@create
    }
    // Reached only after a trip point was saved, so currentLocation is non-null here.
    setLastLocation(currentLocation!!)
    if (detectedActivityType != null) {
      AppLog.Log(TAG, " location $detectedActivityType added before delete")
    }
    it.onNext(false)
    it.onComplete()
  }

  /**
   * While online it inserts the current non-mock fix into the same table updateLocations uses and
   * emits true, even when there was no fix to insert; while offline it emits false and stores
   * nothing.
   */
  @SuppressLint("MissingPermission")
  private fun createRetentionLocationObservable(): Observable<Boolean> = Observable.create {
    if (preferenceHelper.isProviderOnline == Const.ONLINE) {
      if (currentLocation != null && !Utils.isMockLocationOn(currentLocation!!)) {
        locationDao.insertLocation(Mapper.mapToLocationEntity(currentLocation!!, TransitionUtils.detectedActivityType))
      }
      it.onNext(true)
    } else {
      it.onNext(false)
    }
    it.onComplete()
  }

  /**
   * On Oreo and later the "high" channel is created on every call, and creating an existing
   * channel again doesn't change its importance. The notification is ongoing, opens
   * MainDrawerActivity when tapped, and is shown immediately rather than after the platform's
   * foreground-service delay.
   */
  @SuppressLint("MissingPermission", "WrongConstant")
  private fun getNotification(): Notification {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (ProviderUtils.isOreo()) {
      val mChannel = ProviderUtils.getNotificationChannel(
        "high",
        null, NotificationManagerCompat.IMPORTANCE_HIGH
      )
      notificationManager.createNotificationChannel(mChannel)
    }
    val notificationIntent = Intent(applicationContext, MainDrawerActivity::class.java)
    val pendingIntent =
      PendingIntent.getActivity(this, 0, notificationIntent, Const.FLAG_PENDING_ACTIVITY)
    val notificationBuilder =
      NotificationCompat.Builder(this, "high")
    notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
    notificationBuilder.setSmallIcon(ProviderUtils.getNotificationIcon())
    notificationBuilder.setContentTitle(getString(R.string.app_name))
    notificationBuilder.setContentText(ProviderUtils.getStringByLocal(this, R.string.msg_service))
    notificationBuilder.setContentIntent(pendingIntent)
    notificationBuilder.setAutoCancel(false)
    notificationBuilder.setOngoing(true)
    notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
    return notificationBuilder.build()
  }

  /**
   * Transitions are delivered as broadcasts to ActivityTransitionReceiver, which updates the
   * activity type the loops attach to each point.
   */
  @SuppressLint("MissingPermission")
  private fun addActivityRecognition() {
    activityRecognitionClient.requestActivityTransitionUpdates(
      TransitionUtils.buildTransitionRequest(),
      PendingIntent.getBroadcast(
        this, Const.ACTIVITY_TRANSITION_REQUEST_CODE_RECEIVER,
        Intent(this, ActivityTransitionReceiver::class.java),
        Const.FLAG_PENDING_ACTIVITY
      )
    )
  }

  /**
   * Rebuilds the PendingIntent with the same request code, intent and flags used at registration,
   * so it matches the one the client holds and removal takes effect.
   */
  @SuppressLint("MissingPermission")
  private fun removeActivityRecognition() {
    activityRecognitionClient.removeActivityTransitionUpdates(
      PendingIntent.getBroadcast(
        this, Const.ACTIVITY_TRANSITION_REQUEST_CODE_RECEIVER,
        Intent(this, ActivityTransitionReceiver::class.java),
        Const.FLAG_PENDING_ACTIVITY
      )
    )
  }

  /**
   * Callbacks run on the main looper, so currentLocation is written on the main thread while the
   * loops read it on io threads.
   */
  @SuppressLint("MissingPermission")
  private fun addLocationListener() {
    fusedLocationProviderClient.requestLocationUpdates(
      locationRequest,
      locationCallback,
      Looper.getMainLooper()
    )
  }


  /**
   * A null location leaves lastLocation unchanged. The copy has an empty provider name and keeps
   * no time or accuracy.
   */
  private fun setLastLocation(location: Location?) {
    if (location != null) {
      lastLocation = Location("").apply {
        latitude = location.latitude
        longitude = location.longitude
        speed = location.speed
        bearing = location.bearing
      }
    }
  }
}
