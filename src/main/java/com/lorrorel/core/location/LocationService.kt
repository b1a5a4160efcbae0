/*
 * Declares the location contract: an observable feed and a plain snapshot of the latest fix, a
 * one-shot current-location query, the location settings request, a check on whether location is
 * enabled, and starting and stopping continuous updates.
 */
package com.lorrorel.core.location

import android.annotation.SuppressLint
import android.location.Location

import androidx.lifecycle.LiveData

import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnSuccessListener

interface LocationService {
    @get:SuppressLint("MissingPermission")
    val liveLocation: LiveData<Location?>

    /**
     * Synchronous snapshot read, unlike liveLocation; it is nullable, so callers must handle the
     * case where no fix has been stored yet.
     */
    @get:SuppressLint("MissingPermission")
    val location: Location?

    @SuppressLint("MissingPermission")
    fun getLastLocation(onSuccessListener: OnSuccessListener<Location?>)

    @get:SuppressLint("MissingPermission")
    val locationSettingsRequest: LocationSettingsRequest

    val isLocationEnabled: Boolean

    @SuppressLint("MissingPermission")
    fun startLocationUpdate()

    fun stopLocationUpdate()
}
