/*
 * Posts a received OSRMRouteResponse to one of two model LiveData fields. The next trip pickup
 * direction is used when isNextTripRoute is set; otherwise the main direction response is used.
 */
package com.lorrorel.provider.viewmodel

import com.lorrorel.core.models.OSRMRouteResponse
import io.reactivex.rxjava3.functions.Consumer

class RoutePathConsumer(
    private val isNextTripRoute: Boolean,
    private val model: MainDrawerViewModel
) : Consumer<Any> {

    override fun accept(t: Any) {
        t.also {
            // Any input that is not an OSRMRouteResponse throws ClassCastException.
            val osrmRouteResponse = it as OSRMRouteResponse
            if ((isNextTripRoute))
                model._directionToNextTripPickupResponse.value = osrmRouteResponse
            else
                model._directionResponse.value = osrmRouteResponse
        }
    }
}
