/*
 * Holds the Gson-mapped trip reply and derives navigation values from its nested trip. Getters
 * find the current destination and the pickup just before it. Distance and duration fall back to
 * the provider-to-pickup fields when there is no current destination. Reading incomingTrip flags
 * the stored back-to-back trip in place. The pause and surge checks treat missing fields as "over"
 * and "not applied".
 */
package com.lorrorel.provider.models.TripResponse

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.GetTripsResponse.DynamicSurge
import com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse
import com.lorrorel.provider.models.TransportUserType
import com.lorrorel.provider.models.invoiceDetailsResponse.Invoices

data class TripResponse(

    @SerializedName("trip")
    val trip: Trip? = null,

    @SerializedName("success")
    val isSuccess: Boolean = false,

    @SerializedName("map_pin_image_url")
    val mapPinImageUrl: String? = null,

    @SerializedName("error_code")
    val errorCode: String? = null,

    @SerializedName("provider_reach_time")
    val providerReachTime: Double? = 0.0,

    @SerializedName("provider_to_pickup")
    val providerToPickup: Double? = 0.0,

    @SerializedName("waiting_message")
    val waitingMessage: String? = null,

    @SerializedName("notes")
    val deliveryNote: String? = null,

    @SerializedName("estimate_price")
    val estimatePrice: Double? = 0.0,

    @SerializedName("payment_time")
    val paymentTime: String? = null,

    @SerializedName("invoices")
    var invoices: Invoices? = Invoices(),

    @SerializedName("waiting_timer")
    val waitingTimer: Int = 0,

    @SerializedName("waiting_timer_text")
    val waitingTimerText:String? = null,

    @SerializedName("waiting_fees")
    val waitingFees: Double? = null,

    @SerializedName("trip_pause_watch")
    val tripPauseDetail: TripPauseDetail? = null,

    @SerializedName("hourly_timer")
    val hourlyTimeDetail: TripPauseDetail? = null,

    @SerializedName("dynamic_surge")
    val dynamicSurge: DynamicSurge? = null,

    @SerializedName("friends_n_family_tag")
    val friendsNFamilyTag: TransportUserType? = null,

    @SerializedName("incoming_back_to_back_trip")
    val incomingBcackToBackTrip: GetTripsResponse? = null,

    @SerializedName("next_back_to_back_trips")
    val nextBackToBackTrips: ArrayList<Trip>? = arrayListOf(),
    ) {
    val currentDestination: Destination?
        get() = trip?.currentDestination

    // The pickup is the destination whose unique id precedes the current destination's
    val currentPickup: Destination?
        get() {
            trip?.let {
                // Returns null early when the destination list is null or empty, so the loop below
                // only runs on a real list.
                if (it.destinations.isNullOrEmpty()) return null
                it.destinations?.let { destinations ->
                    for (destination in destinations) {
                        // The first match wins. For example, with a current destination id of 3 it
                        // returns the destination whose id is 2.
                        if (destination.destinationUniqueId == it.currentDestination?.destinationUniqueId?.minus(
                                1
                            )
                        ) return destination
                    }
                }
            }
            return null
        }

    val estimatedDistance: Double?
        get() = trip?.currentDestination.let {
            if (it != null) {
                // A null theoretical distance is returned as is, with no fallback to
                // providerToPickup.
                it.theoriticalDistance
            } else {
                providerToPickup
            }
        }

    val estimatedDuration: Double?
        get() = trip?.currentDestination.let {
            if (it != null) {
                it.theoriticalDuration
            } else {
                providerReachTime
            }
        }

    val incomingTrip: GetTripsResponse ?
        get() {
            // Sets the flag on the stored instance on every read and returns that same object, so
            // the flag stays set afterward.
            incomingBcackToBackTrip?.apply{
                isBackToBackTrip = true
            }
            return incomingBcackToBackTrip
        }

    val nextTripDetail:Trip ?
        get() = nextBackToBackTrips?.firstOrNull()

    fun isConfirmPauseTimeOver(): Boolean {
        // A missing pause detail or missing time counts as over, as do zero and negative values; a
        // value of 5 gives false.
        return tripPauseDetail?.timeLeftToConfirmPauseEnd == null || tripPauseDetail.timeLeftToConfirmPauseEnd <= 0
    }


    // True when a dynamic surge with a non-empty surge id is present
    fun isDynamicSurgeApplied() = (dynamicSurge != null && dynamicSurge.surgeId != null && !TextUtils.isEmpty(dynamicSurge.surgeId))
}
