/*
 * Applies a successful trip status response to MainDrawerViewModel. It stores the trip data and
 * picks the number to call. It sets _screenStatus to 0, 1, 3 or 5, and either restarts the
 * provider status check or stops all status checks. It sets LiveData values directly, so it must
 * run on the main thread. tripDisposable is cleared on every path.
 */
package com.lorrorel.provider.viewmodel

import com.lorrorel.provider.models.GetTripsResponse.Status
import com.lorrorel.provider.models.TripResponse.TripResponse
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Result

class TripStatusSuccessConsumer(private val model: MainDrawerViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        t.also {
            val tripResult = it as TripResponse
            // These fields and the success Result are set before isSuccess is checked, so even a
            // failed response replaces the stored trip.
            model.nextTrip = tripResult.nextTripDetail
            model._providerTripStatus.value = Result.success(tripResult)

            // Keep the provider trip details
            model.tripDetails = tripResult

            if (tripResult.isSuccess) {
                // Defaults to the current destination's phone. It becomes null if any link in that
                // chain is missing.
                model.callToRecipient = tripResult.currentDestination?.contact?.phone
                tripResult.trip?.let { trip -> model.preferenceHelper.putTripStatus(trip.isProviderStatus) }

                // A tag with no trip or pickup contact leaves callToRecipient null.
                if (tripResult.friendsNFamilyTag != null) {
                    //We will allow the provider to call the sender
                    model.callToRecipient = tripResult.trip?.pickupContact_2?.phone
                }
                //Trip acceptance state 2: restart the provider status check
                if (tripResult.trip?.isProviderAccepted == 2) {
                    // Branch order decides the case: accepted state 2 wins even when isTripEnd is
                    // also 1.
                    model._screenStatus.value = 0
                    model.startCheckProviderStatus()
                } else if (tripResult.trip?.isTripEnd == 1) {
                    model._screenStatus.value = 3
                    model.stopCheckAllStatus(isDraw = false)
                } else if (tripResult.trip?.lastCompletedDestinationId != null &&
                                tripResult.currentDestination?.status == Status.WAITING) {

                    model._screenStatus.value = 3
                    model.stopCheckAllStatus(isDraw = false)
                    model.tripDisposable.clear()
                    // Returns early after clearing, so this path also clears tripDisposable
                    // exactly once.
                    return

                } else {
                    model._screenStatus.value = 1

                    //NEXT TRIP ASSIGNED, HANDLE UI..
                    val incomingTrip = tripResult.incomingTrip
                    // An incoming trip replaces the status 1 just set with 5.
                    if (incomingTrip != null) {
                        model.nextTripResponse = incomingTrip
                        //STOP TIMERS & HANDLE UI..
                        model._screenStatus.value = 5
                        model.stopCheckAllStatus(isDraw = false)
                    }
                }
            } else {
                model._screenStatus.value = 0
                model.startCheckProviderStatus()
            }
            model.tripDisposable.clear()
        }
    }
}
