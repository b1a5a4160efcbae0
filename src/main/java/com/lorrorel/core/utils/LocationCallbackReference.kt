package com.lorrorel.core.utils

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * The callback handed to the location client: it passes each result on to [callback], which the
 * service creates once and holds only through this reference.
 */
class LocationCallbackReference(private val callback: LocationCallback) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        callback.onLocationResult(locationResult)
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        callback.onLocationAvailability(locationAvailability)
    }
}
