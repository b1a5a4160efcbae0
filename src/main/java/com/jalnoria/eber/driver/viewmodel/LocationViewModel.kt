/*
 * Streams fused location fixes into LiveData while an observed lifecycle is resumed. After
 * registerLifecycle attaches it, ON_RESUME requests high-accuracy updates on the main looper,
 * ON_PAUSE removes them, and each result's last fix becomes the value getLocation exposes. One
 * lazily built callback serves both request and removal, and onCleared removes it again;
 * addLastLocationListener gives a one-shot cached fix instead.
 */
package com.jalnoria.eber.driver.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.util.LocationCallbackWrapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnSuccessListener

/**
 * ViewModel wrapper around [FusedLocationProviderClient] that survives configuration changes.
 * It exposes the latest [Location] and pauses updates while the parent lifecycle is paused.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {
    /**
     * Lazy and reused: removal must pass the same callback object that was used to request
     * updates.
     */
    private val locationCallback: LocationCallbackWrapper by lazy {
        LocationCallbackWrapper(object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Runs on the main looper given at request time, so assigning value directly is
                // allowed.
                mutableLocation.value = locationResult.lastLocation
            }
        })
    }
    private val mutableLocation = MutableLiveData<Location>()
    private val location: LiveData<Location> = mutableLocation
    private val fusedClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)
    /**
     * Asks for a fix every 5000 ms, accepts one at most every 4000 ms, and only after a move of at
     * least 5 metres.
     */
    private val locationRequest = LocationRequest().apply {
        interval = 5000
        fastestInterval = 4000
        smallestDisplacement = 5f
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    private val settingsBuilder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)

    /**
     * Suppression moves the permission check to callers: location permission must already be
     * granted when the owner resumes.
     */
    @SuppressLint("MissingPermission")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun addLocationListener() {
        fusedClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * The task may report a null location when the provider has no cached fix.
     */
    @SuppressLint("MissingPermission")
    fun addLastLocationListener(onSuccessListener: OnSuccessListener<Location>) {
        fusedClient.lastLocation.addOnSuccessListener(onSuccessListener)
    }

    fun getLocation(): LiveData<Location> = location

    fun getLocationSettingsBuilder(): LocationSettingsRequest.Builder = settingsBuilder

    /**
     * If the owner is already resumed, adding the observer replays ON_RESUME at once, so updates
     * start immediately.
     */
    fun registerLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun removeLocationListener() {
        fusedClient.removeLocationUpdates(locationCallback)
    }

    override fun onCleared() {
        // Repeats the pause-time removal so updates stop even if no ON_PAUSE reached this
        // observer.
        fusedClient.removeLocationUpdates(locationCallback)
        super.onCleared()
    }
}
