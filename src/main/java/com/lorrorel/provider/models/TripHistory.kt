/*
 * Gson-mapped record of one past trip with its cost, rider details and outcome flags. The Kotlin
 * defaults apply only when code builds an instance itself. Serialized field names differ from
 * property names, so renaming a property is safe but changing an annotation value breaks parsing.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TripHistory(
    @SerializedName("total")
    val tripTotalCost: Double = 0.0,
    @SerializedName("user_create_time")
    val tripCreateDate: Date? = Date(),
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("first_name")
    val userFirstName: String? = null,
    @SerializedName("last_name")
    val userLastName: String? = null,
    @SerializedName("picture")
    val userImage: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("unit")
    val unit: Int = 0,
    @SerializedName("is_trip_cancelled_by_provider")
    val isTripCancelledByProvider: Int = 0,
    @SerializedName("provider_service_fees")
    val providerServiceFees: Double = 0.0,
    @SerializedName("is_trip_completed")
    val isTripCompleted: Int = 0
)
