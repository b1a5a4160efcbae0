/*
 * Implements LocationService on the fused location provider as a single injected instance.
 * startLocationUpdate registers one lazily built callback on the main looper. That callback
 * filters incoming fixes and stores each accepted one in both currentLocation and the LiveData
 * behind liveLocation. stopLocationUpdate removes that same callback, and the isRequested flag
 * stops start and stop from registering or removing twice. Each call that asks the provider for
 * locations first checks for fine or coarse location permission.
 */
package com.lorrorel.core.location

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.lorrorel.core.utils.LocationCallbackReference
import com.lorrorel.core.utils.Utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationServiceImp @Inject constructor(
    @ApplicationContext private val applicationContext: @JvmSuppressWildcards Context,
    private val locationProviderClient: @JvmSuppressWildcards FusedLocationProviderClient,
    private val locationRequest: @JvmSuppressWildcards LocationRequest,
    override val locationSettingsRequest: @JvmSuppressWildcards LocationSettingsRequest) :
    LocationService {
    /**
     * Created once and then reused, so removeLocationUpdates is given the same object that
     * requestLocationUpdates registered.
     */
    private var locationCallback: LocationCallbackReference? = null
    private val _locationLiveData: MutableLiveData<Location?> = MutableLiveData()
    private var currentLocation: Location? = null
    private val locationLiveData: LiveData<Location?> = _locationLiveData

    private var isRequested = false

    @SuppressLint("MissingPermission")
    override fun getLastLocation(onSuccessListener: OnSuccessListener<Location?>) {
        // Without either permission nothing is requested and the listener is never invoked.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                applicationContext,
                permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Picks the priority from the permission held: fine permission gives high accuracy,
            // and coarse permission alone gives balanced power accuracy.
            locationProviderClient.getCurrentLocation(if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                null).addOnSuccessListener(onSuccessListener)
        }
    }

    override val liveLocation: LiveData<Location?>
        get() = locationLiveData
    override val location: Location?
        get() = currentLocation

    /**
     * Lazily builds the single callback under the instance lock, so start and stop always pass the
     * provider the same instance.
     */
    @Synchronized
    fun getLocationCallback(): LocationCallbackReference {
        if (locationCallback == null) {
            locationCallback = LocationCallbackReference(object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    val location = locationResult.lastLocation
                    // Drops null fixes and any fix with an exact zero coordinate; for example, a
                    // fix at (0.0, 12.5) is ignored.
                    if (location == null || location.latitude == 0.0 || location.longitude == 0.0) return
                    // A fix for which Utils.isMockLocationOn returns true is discarded, so neither
                    // currentLocation nor the LiveData changes.
                    if (!Utils.isMockLocationOn(location)) {
                        currentLocation = location
                        // Setting value directly needs the main thread, which holds because
                        // updates are registered on the main looper.
                        _locationLiveData.value = location
                    }
                }

                @SuppressLint("MissingPermission")
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    super.onLocationAvailability(locationAvailability)
                    // When the provider reports location available again, a fresh high-accuracy
                    // fix is fetched to refresh the snapshot.
                    if (locationAvailability.isLocationAvailable) {
                        //-- if location is available get the current one
                        if (ContextCompat.checkSelfPermission(
                                applicationContext,
                                permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                applicationContext,
                                permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            val task: Task<Location> = locationProviderClient.getCurrentLocation(
                                Priority.PRIORITY_HIGH_ACCURACY,
                                null)
                            // This updates only currentLocation; liveLocation observers are not
                            // notified of this fix.
                            task.addOnSuccessListener { location -> currentLocation = location }
                        }
                    }
                }
            })
        }
        return locationCallback!!
    }

    override val isLocationEnabled: Boolean
        get() {
            val locationManager: LocationManager? =
                ContextCompat.getSystemService(applicationContext, LocationManager::class.java)
            // Reports false when the LocationManager system service cannot be obtained.
            return if (locationManager != null) LocationManagerCompat.isLocationEnabled(
                locationManager) else false
        }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun startLocationUpdate() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                applicationContext,
                permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A second start without a stop in between does nothing, which avoids duplicate
            // registrations; if permission is missing, isRequested stays false.
            if (!isRequested) {
                isRequested = true
                locationProviderClient.requestLocationUpdates(locationRequest,
                    getLocationCallback(),
                    Looper.getMainLooper())
            }
        }
    }

    /**
     * Safe to call repeatedly: removal happens only after a registered start, and it resets the
     * flag so a later start can register again.
     */
    @Synchronized
    override fun stopLocationUpdate() {
        if (isRequested) {
            isRequested = false
            locationProviderClient.removeLocationUpdates(getLocationCallback())
        }
    }
}
