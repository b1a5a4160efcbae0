package com.lorrorel.core.utils

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

import java.lang.ref.WeakReference

/**
 * The callback handed to the location client: it holds [callback] weakly, so the client's
 * reference does not keep the real callback, and what it captures, alive.
 */
class LocationCallbackReference(callback: LocationCallback) : LocationCallback() {

    private val callbackReference = WeakReference(callback)

    override fun onLocationResult(locationResult: LocationResult) {
        callbackReference.get()?.onLocationResult(locationResult)
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        callbackReference.get()?.onLocationAvailability(locationAvailability)
    }
}
