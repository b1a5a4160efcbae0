/*
 * Holds one trip response that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Each constructor property maps one JSON key through a field-level
 * SerializedName, covering trip status flags, addresses, the user, destinations and an optional
 * dynamic surge. One derived flag on top of these reports whether a surge applies.
 */
package com.lorrorel.provider.models.GetTripsResponse

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.User
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can use it, and
 * keys missing from the JSON then keep these defaults (for example, destinationCount stays 1).
 * Parcelize writes only these constructor properties to the Parcel.
 */
@Parcelize
data class GetTripsResponse(
    @field:SerializedName("trip_id") val tripId: String? = null,
    @field:SerializedName("success") val isSuccess: Boolean = false,
    @field:SerializedName("time_left_to_responds_trip") val timeLeftToRespondsTrip: Int = 0,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("is_trip_end") val isTripEnd: Int = 0,
    @field:SerializedName("is_provider_accepted") val isProviderAccepted: Int = 0,
    @field:SerializedName("is_shared_service") val isSelmeVia: Boolean = false,
    @field:SerializedName("trip_type") val tripType: Int = 0,
    @field:SerializedName("service_type_id") val serviceTypeId: String? = null,
    @field:SerializedName("provider_reach_time") val providerReachTime: Double? = 0.0,
    @field:SerializedName("provider_to_pickup") val providerToPickup: Double? = 0.0,
    @field:SerializedName("source_address") val sourceAddress: String? = null,
    @field:SerializedName("error_code") val errorCode: String? = null,
    @field:SerializedName("user") val user: User? = null,
    @field:SerializedName("sourceLocation") val sourceLocation: List<String>? = null,
    @field:SerializedName("service_icon") val serviceIcon: String? = null,
    @field:SerializedName("destination_address") val destinationAddress: String? = null,
    @field:SerializedName("distance_unit") val distanceUnit: String? = null,
    @field:SerializedName("destination_count") val destinationCount: Int? = 1,
    @field:SerializedName("destinations") val destinations: List<Destination>? = null,
    @field:SerializedName("last_completed_destination_id") val lastCompletedDestinationId: String? = null,
    @field:SerializedName("service_type_name") val serviceTypeName: String? = null,
    @field:SerializedName("current_destination") val currentDestination: Destination? = null,
    @field:SerializedName("selected_hourly_duration") val selectedHourlyDuration: Int? = null,
    @field:SerializedName("is_back_to_back_trip") var isBackToBackTrip: Boolean? = false,
    @field:SerializedName("dynamic_surge") val dynamicSurge: DynamicSurge? = null
) : Parcelable {
    // True only when dynamicSurge is present and its surgeId is non-null and non-empty, so a
    // surgeId of "" gives false. It has no backing field and is recomputed from dynamicSurge on
    // each read.
    val isDynamicSurgeApplied: Boolean
        get() = dynamicSurge != null && dynamicSurge.surgeId != null && !TextUtils.isEmpty(
            dynamicSurge.surgeId
        )
}
