/*
 * Routes each accept call by a fixed kind to one of three owners, casting both the owner and the
 * value to the types that kind expects, so a mismatched pair throws ClassCastException. In the
 * kind 0 path, the fragment's cached trip details take the provider status from the fresh response
 * before the response is passed to getProviderStatusResponse.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.activities.BaseAppCompatActivity
import com.lorrorel.provider.models.TripResponse.Trip
import com.lorrorel.provider.models.TripResponse.TripResponse
import io.reactivex.rxjava3.functions.Consumer

// Shared consumer: kind 0 handles a provider status response in TripFragment, kind 1 stores the
// advertising id, any other kind logs an error for a MapFragment.
class `TripFragment$getTripStatus$3`(
  @JvmField
  public final val owner: Any,
  @JvmField
  public final val kind: Int
) : Consumer<Any> {
  public override fun accept(value: Any) {
    when (kind) {
      0 -> {
        val response = value as TripResponse
        val trip: Trip? = response.trip
        val fragment = owner as TripFragment
        // A response without a trip leaves the cached details unchanged but is still handed on
        // below.
        if (trip != null) {
          val providerStatus: Int = trip.isProviderStatus
          val details: TripResponse? = fragment.tripDetails
          if (details != null) {
            val detailTrip: Trip? = details.trip
            if (detailTrip != null)
              detailTrip.setProviderStatus(providerStatus)
          }
        }
        fragment.getProviderStatusResponse(response)
      }
      1 -> (owner as BaseAppCompatActivity).preferenceHelper.putAdvertisingId(value as String)
      else -> AppLog.handleException((owner as MapFragment).TAG, value as Throwable)
    }
  }
}
