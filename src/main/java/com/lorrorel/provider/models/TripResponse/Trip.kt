/*
 * Trip is a trip record whose properties are bound to JSON keys by Gson's SerializedName
 * annotations, so renaming a Kotlin property is harmless but changing an annotation string changes
 * which key is read or written. Beyond the raw fields, three computed getters derive values for
 * display or for other models: a combined user name, the newest pause entry and a pickup Contact.
 * None of these getters stores anything; each is recomputed from the current field values on every
 * access.
 */
package com.lorrorel.provider.models.TripResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.lastName
import com.lorrorel.core.models.CurrentVehicle
import com.lorrorel.provider.models.GetTripsResponse.Contact
import com.lorrorel.provider.models.GetTripsResponse.Destination
import java.util.ArrayList
import java.util.Date

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy, so
 * the three getters below are excluded from them. Most fields are immutable; isProviderStatus,
 * userPhone, userCountryPhoneCode, estimatedPickupTimeForNextTrip and currentVehicle are var and
 * can be changed on an existing instance. When a Kotlin caller omits them, userCreateTime and
 * acceptedTime default to a new Date taken at construction time, and paymentTime defaults to
 * "end".
 */
data class Trip(
    @SerializedName("total_time")
    val totalTime: Double = 0.0,
    @SerializedName("providerLocation")
    val providerLocation: List<String>? = null,
    @SerializedName("is_toll")
    val isToll: Boolean = false,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("is_provider_status")
    var isProviderStatus: Int = 0,
    @SerializedName("trip_type")
    val tripType: Int = 0,
    @SerializedName("is_provider_accepted")
    val isProviderAccepted: Int = 0,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("payment_mode")
    val paymentMode: Int = 0,
    @SerializedName("is_trip_cancelled")
    val isTripCancelled: Int = 0,
    @SerializedName("is_trip_end")
    val isTripEnd: Int = 0,
    @SerializedName("total_distance")
    val totalDistance: Double = 0.0,
    @SerializedName("unique_id")
    val uniqueId: Int = 0,
    @SerializedName("provider_location_to_pickup_distance")
    val providerLocationToPickupDistance: Double = 0.0,
    @SerializedName("is_tip")
    val isTip: Boolean = false,
    @SerializedName("unit")
    val unit: Int = 0,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("destinationLocation")
    val destinationLocation: List<String>? = null,
    @SerializedName("source_address")
    val sourceAddress: String? = null,
    @SerializedName("destination_address")
    val destinationAddress: String? = null,
    @SerializedName("sourceLocation")
    val sourceLocation: List<String>? = null,
    @SerializedName("user_create_time")
    val userCreateTime: Date? = Date(),
    @SerializedName("accepted_time")
    val acceptedTime: Date? = Date(),
    @SerializedName("invoice_number")
    val invoiceNumber: String? = null,
    @SerializedName("user_first_name")
    val userFirstName: String? = null,
    @SerializedName("user_image")
    val userImage: String? = null,
    @SerializedName("user_last_name")
    val userLastName: String? = null,
    @SerializedName("is_user_rated")
    val isUserRated: Int = 0,
    @SerializedName("payment_time")
    val paymentTime: String? = "end",
    @SerializedName("is_start_pin_required")
    val pickupPinEnabled: Boolean? = false,
    @SerializedName("is_end_pin_required")
    val destinationPinEnabled: Boolean? = false,
    @SerializedName("current_destination")
    val currentDestination: Destination? = null,
    @SerializedName("destinations")
    val destinations: ArrayList<Destination> = ArrayList(),
    @SerializedName("last_completed_destination_id")
    val lastCompletedDestinationId: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("service_type_id")
    val serviceTypeId: String? = null,
    @SerializedName("shared_service_icon")
    val serviceIcon: String? = null,
    @SerializedName("trip_note")
    val tripNote: String? = null,
    @SerializedName("trip_name")
    val tripName: String? = null,
    @SerializedName("enable_trip_pause")
    val isEnableTripPause: Boolean? = false,
    @SerializedName("pause_log")
    val pauseLogs: ArrayList<PauseDetail>? = null,
    @SerializedName("total")
    val total: Double = 0.0,
    @SerializedName("selected_hourly_duration")
    val selectedHourlyDuration: Int? = null,
    @SerializedName("pickup_contact")
    val pickupContact: String? = null,
    @SerializedName("pickup_contact_name")
    val pickupContactName: String? = null,
    @SerializedName("service_back_to_back_status")
    val serviceBackToBack: Boolean? = false,
    @SerializedName("provider_back_to_back_status")
    val championBackToBack: Boolean? = false,
    @SerializedName("user_rating")
    val userRate: String? = null,
    @SerializedName("user_phone")
    var userPhone: String? = null,
    @SerializedName("user_country_code")
    var userCountryPhoneCode: String? = null,
    @SerializedName("estimated_provider_to_pickup_time")
    var estimatedPickupTimeForNextTrip: Double? = 0.0,
    @SerializedName("current_vehicle")
    var currentVehicle: CurrentVehicle? = null,
    @SerializedName("provider_trip_start_time") val providerTripStartTime: Date? = null,
    @SerializedName("provider_trip_end_time") val providerTripEndTime: Date? = null,
    @SerializedName("user_comment")
    val userComment: String? = null,
    @SerializedName("is_trip_cancelled_by_user")
    val isTripCancelledByUser: Int = 0,
    @SerializedName("is_trip_cancelled_by_provider")
    val isTripCancelledByProvider: Int = 0,
    @SerializedName("is_trip_cancelled_by_admin")
    val isTripCancelledByAdmin: Int = 0,
    @SerializedName("user_cancellation_fee")
    val userCancellationFee: Double = 0.0
) {
    // Always joins the two parts with one space, even if a part is missing. For example, first
    // name "Ann" with a null last name gives "Ann ", and two null names give " ". Only the last
    // name goes through the lastName extension; the first name is used as stored.
    val fullUserName: String
        get() = run {
            // The elvis fallbacks turn null parts into empty strings, so the builder never appends
            // the text "null".
            StringBuilder(userFirstName ?: "").append(' ')
                .append(userLastName?.lastName() ?: "")
                .toString()
        }

    // Gives the final element of pauseLogs, or null when the list is null or has no entries. For
    // example, with three logs it returns the third. The isNullOrEmpty contract lets the compiler
    // smart-cast pauseLogs to non-null in the else branch, and the emptiness check keeps last()
    // from throwing on an empty list.
    val pauseDetail: PauseDetail?
        get() = if (pauseLogs.isNullOrEmpty()) null else pauseLogs.last()
    // Builds a new Contact object on every read, so two reads yield separate objects, and changes
    // made to one are not stored back into this Trip.
    val pickupContact_2: Contact
        get() = run {
            // The return inside run exits the getter itself. Null values of pickupContact and
            // pickupContactName are passed to Contact unchanged.
            return Contact(pickupContact, pickupContactName)
        }
}
