/*
 * Gson-mapped reply for one trip's history detail, carrying the trip, its user, invoices and
 * ratings, plus raw location entries that tripPath turns into map points.
 */
package com.lorrorel.provider.models.TipHistoryDetailResponse

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.User
import com.lorrorel.feedback.models.Ratings
import com.lorrorel.provider.models.TripResponse.Trip
import com.lorrorel.provider.models.invoiceDetailsResponse.Invoices
import com.lorrorel.provider.utils.Utils

data class TripHistoryDetailResponse(
    @SerializedName("trip")
    val trip: Trip? = null,
    @SerializedName("startTripToEndTripLocations")
    val startTripToEndTripLocations: List<List<String>>? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("invoices")
    val invoices: Invoices? = Invoices(),
    @SerializedName("ratings")
    val ratings: Ratings? = null,
)  : BaseResponse() {

    /**
     * Rebuilt on every read: each string list goes through Utils.getLatLngFromResponse, and any
     * entry yielding null is skipped.
     */
    val tripPath : List<LatLng>
       get() {
           val path = mutableListOf<LatLng>()

           // An absent or empty location list leaves the path empty.
           if (startTripToEndTripLocations !=null && startTripToEndTripLocations.size > 0) {
               startTripToEndTripLocations.forEach{ latLngString ->
                   val latLng = Utils.getLatLngFromResponse(latLngString)
                   if (latLng != null ) {
                       path.add(latLng)
                   }
               }
           }

           return path.filterNotNull()
        }
}
