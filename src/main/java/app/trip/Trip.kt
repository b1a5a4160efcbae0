/*
 * Holds one trip parsed by Gson. @SerializedName maps the JSON keys, mostly snake_case plus a few
 * camelCase location keys, onto the properties. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor, and keys missing from the JSON keep these defaults.
 */
package app.trip

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Several status values (is_provider_accepted, is_trip_cancelled, is_trip_end, is_user_rated) are
 * Int rather than Boolean, while is_toll and is_tip are Boolean. isProviderStatus is the only var,
 * so it can change after parsing. userCreateTime defaults to the time the object is built and
 * paymentTime to "end", so both are non-null when their keys are absent. The pin flags rename
 * is_start_pin_required and is_end_pin_required to pickup and destination.
 */
data class Trip(
        @SerializedName("total_time") val totalTime: Double = 0.0,
        @SerializedName("providerLocation") val providerLocation: List<String>? = null,
        @SerializedName("is_toll") val isToll: Boolean = false,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("is_provider_status") var isProviderStatus: Int = 0,
        @SerializedName("trip_type") val tripType: Int = 0,
        @SerializedName("is_provider_accepted") val isProviderAccepted: Int = 0,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("payment_mode") val paymentMode: Int = 0,
        @SerializedName("is_trip_cancelled") val isTripCancelled: Int = 0,
        @SerializedName("is_trip_end") val isTripEnd: Int = 0,
        @SerializedName("total_distance") val totalDistance: Double = 0.0,
        @SerializedName("unique_id") val uniqueId: Int = 0,
        @SerializedName("provider_location_to_pickup_distance") val providerLocationToPickupDistance: Double = 0.0,
        @SerializedName("is_tip") val isTip: Boolean = false,
        @SerializedName("unit") val unit: Int = 0,
        @SerializedName("_id") val id: String? = null,
        @SerializedName("timezone") val timezone: String? = null,
        @SerializedName("destinationLocation") val destinationLocation: List<String>? = null,
        @SerializedName("source_address") val sourceAddress: String? = null,
        @SerializedName("destination_address") val destinationAddress: String? = null,
        @SerializedName("sourceLocation") val sourceLocation: List<String>? = null,
        @SerializedName("user_create_time") val userCreateTime: Date? = Date(),
        @SerializedName("invoice_number") val invoiceNumber: String? = null,
        @SerializedName("user_first_name") val userFirstName: String? = null,
        @SerializedName("user_image") val userImage: String? = null,
        @SerializedName("user_last_name") val userLastName: String? = null,
        @SerializedName("is_user_rated") val isUserRated: Int = 0,
        @SerializedName("payment_time") val paymentTime: String? = "end",
        @SerializedName("is_start_pin_required") val pickupPinEnabled: Boolean? = false,
        @SerializedName("is_end_pin_required") val destinationPinEnabled: Boolean? = false,
)
