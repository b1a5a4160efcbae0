package com.lorrorel.provider.models.GetTripsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All constructor parameters have defaults, so keys absent from the JSON keep the values given
 * here. isPickUp has no backing field, so neither Gson nor Parcelize stores it; it is recomputed
 * on each read and is exposed to Java as getIsPickUp. A round trip counts as a pickup even when
 * isPickup is false.
 */
@Parcelize
data class Destination(

	//TODO find more info about this property
	@field:SerializedName("requested_destination_location")
	val requestedDestinationLocation: RequestedDestinationLocation? = null,

	//TODO find more info about this property
	@field:SerializedName("is_pin_required")
	val isPinRequired: Boolean? = false,

	@field:SerializedName("is_pickup")
	val isPickup: Boolean = false,

	//TODO find more info about this property
	@field:SerializedName("requested_source_location")
	val requestedSourceLocation: RequestedSourceLocation? = null,

	@field:SerializedName("estimated_distance")
	val theoriticalDistance: Double? = 0.0,

	//TODO find more info about this property
	@field:SerializedName("destination_unique_id")
	val destinationUniqueId: Int? = null,

	@field:SerializedName("contact")
	val contact: Contact? = null,

	//TODO find more info about this property
	@field:SerializedName("time_cost")
	val timeCost: Double? = 0.0,

	@field:SerializedName("destination_details")
	val destinationDetails: DestinationDetails? = null,

	@field:SerializedName("estimated_fare")
	val estimatedFare: Double? = 0.0,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("estimated_duration")
	val theoriticalDuration: Double? = 0.0,

	//TODO find more info about this property
	@field:SerializedName("distance_cost")
	val distanceCost: Double? = 0.0,

	@field:SerializedName("status")
	val status: Status? = null,

	@field:SerializedName("is_round_trip")
	val isRoundTrip: Boolean = false,
) : Parcelable {

	/**
	 * True if this destination is a pickup. It also returns true if it's a roundTrip trip
	 */
	@get:JvmName("getIsPickUp")
	val isPickUp get() = isPickup || isRoundTrip
}
