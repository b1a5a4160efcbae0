/*
 * Holds one trip entry from a trip history list response, parsed by Gson; each annotated property
 * is filled from the JSON key named in its @SerializedName.
 */
package com.lorrorel.provider.models.TripHistoryListResponse

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson uses
 * it: a key missing from the JSON keeps its default of 0, 0.0 or null. The trip status flags are
 * Ints rather than Booleans. The date property has no annotation, so Gson matches it to a "date"
 * key, and because it is a var it can be reassigned after parsing.
 */
data class TripsItem(

    @SerializedName("is_trip_cancelled_by_user") val isTripCancelledByUser: Int = 0,

    @SerializedName("total") val total: Double = 0.0,

    @SerializedName("currency") val currency: String? = null,

    @SerializedName("first_name") val firstName: String? = null,

    @SerializedName("is_trip_completed") val isTripCompleted: Int = 0,

    @SerializedName("is_provider_accepted") val isProviderAccepted: Int = 0,

    @SerializedName("rate") val rate: String? = null,

    @SerializedName("trip_name") val tripName: String? = null,

    @SerializedName("trip_id") val tripId: String? = null,

    @SerializedName("user_create_time") val userCreateTime: Date? = null,

    @SerializedName("last_name") val lastName: String? = null,

    @SerializedName("service_name") val serviceName: String? = null,

    @SerializedName("picture") val picture: String? = null,

    @SerializedName("unit") val unit: Int = 0,

    @SerializedName("unique_id") val uniqueId: String? = null,

    @SerializedName("_id") val id: String? = null,

    @SerializedName("is_trip_cancelled_by_provider") val isTripCancelledByProvider: Int = 0,

    @SerializedName("provider_service_fees") val providerServiceFees: Double = 0.0,

    var date: String? = null
)
