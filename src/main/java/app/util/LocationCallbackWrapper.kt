package app.util

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.ref.SoftReference

/**
 * Forwards location callbacks to a callback held only by a soft reference,
 * so the wrapped callback is not kept alive by the location client.
 */
class LocationCallbackWrapper(mLocationCallback: LocationCallback) :
    LocationCallback() {
    private val callbackRef: SoftReference<LocationCallback> = SoftReference(mLocationCallback)
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        // Once the soft reference is cleared, later callbacks are dropped silently while this
        // wrapper itself stays registered.
        super.onLocationAvailability(locationAvailability)
        if (callbackRef.get() != null) {
            callbackRef.get()!!.onLocationAvailability(locationAvailability)
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        if (callbackRef.get() != null) {
            callbackRef.get()!!.onLocationResult(locationResult)
        }
    }
}
