/*
 * Wraps two single-argument actions in one Function1 object, chosen by classId. Branch 0 completes
 * a trip request map with the shared config's service type and trip type 14. It then sends the map
 * through the map fragment and logs a booking_request event with the provider's id. Any other
 * classId fires a Stripe analytics request for detaching the given payment method ids.
 */
package com.lorrorel.provider.fragments

import android.os.Bundle
import com.lorrorel.provider.models.SharedServiceConfigResponse.SharedServiceConfigResponse
import com.stripe.android.networking.StripeApiRepository
import java.util.HashMap

class MapFragmentLambda28(
    private val classId: Int,
    private val target: Any?,
    private val extra: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(params: Any?): Any? {
        return when (classId) {
            0 -> {
                val createTripParams = params as HashMap<String, Any?>
                (target as SharedServiceConfigResponse).let {
                    createTripParams["service_type"] = it.serviceType
                }
                // This key is set after the service type, so it overwrites any trip_type the
                // caller put in the map.
                createTripParams["trip_type"] = 14
                val mapFragment = extra as MapFragment
                // The map is changed in place, so the caller's map also ends up holding both added
                // keys.
                mapFragment.createTrip(createTripParams)
                val bundle = Bundle()
                bundle.putString("driver_id", mapFragment.preferenceHelper.providerUniqueId)
                mapFragment.drawerActivity.logEvent("booking_request", bundle)
                Unit
            }
            else -> {
                val requestHandler = target as StripeApiRepository
                // Builds the detach event from the id set in extra and fires it through the same
                // repository.
                requestHandler.fireAnalyticsRequest(
                    requestHandler.paymentAnalyticsRequestFactory.createDetachPaymentMethod(
                        extra as Set<String>,
                    ),
                )
                Unit
            }
        }
    }
}
