/*
 * Defines a trip event message that Gson can read from or write to JSON and Android can pass in a
 * Parcel, with nested reply, content and sound payloads. Each SerializedName string is the wire
 * key, so a Kotlin property can be renamed freely but editing an annotation changes the JSON
 * format. Parcelize generates the Parcel code from the constructor properties, so every nested
 * type must stay Parcelable.
 */
package com.lorrorel.core.models.websocketEvent.tripEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.locations.LocationEntity
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "message" fills content, and latitude and longitude arrive as strings separate from
 * the structured location; type is the only non-nullable number, defaulting to 0.
 */
@Parcelize
class TripEvent(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("from")
    var from: String?,
    @SerializedName("event")
    var event: String? = "TRIP",
    @SerializedName("action")
    var action: String?,
    @SerializedName("trip_id")
    var tripId: String? = null,
    @SerializedName("source_address")
    var sourceAddress: String? = null,
    @SerializedName("accepted")
    var accepted: Boolean? = null,
    @SerializedName("updated")
    var updated: Boolean? = null,
    @SerializedName("reply")
    var reply: Reply? = null,
    @SerializedName("firebase_id")
    var firebaseId: String? = null,
    @SerializedName("user_type")
    var userType: Int? = null,
    @SerializedName("recipient_type")
    var recipientType: Int? = null,
    @SerializedName("recipient_id")
    var recipientId: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("location")
    var location: LocationEntity? = null,
    @SerializedName("timestamp")
    var timestamp: String? = null,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("message")
    var content: Content? = null,
    @SerializedName("is_back_to_back ")
    var isBackToBAckTrip: Boolean? = false
) : Parcelable {

    /**
     * The accepted, rejected and error flags are independent nullable booleans, and nothing here
     * stops several from being set, so callers must check each.
     */
    @Parcelize
    data class Reply(
        @SerializedName("accepted")
        var accepted: Boolean? = false,
        @SerializedName("rejected")
        var rejected: Boolean? = false,
        @SerializedName("error")
        var error: Boolean? = false,
        @SerializedName("reason")
        var reason: String? = ""

    ) : Parcelable

    /**
     * Holds cancellation details such as who cancelled, when, and the fee with its currency, plus
     * an optional sound.
     */
    @Parcelize
    data class Content(
        @SerializedName("trip_id")
        var tripId: String? = null,
        @SerializedName("cancelled_by")
        var canceledBy: String? = null,
        @SerializedName("sound")
        val sound: Sound? = null,
        @SerializedName("cancelled_at")
        var cancelledAt: Date? = null,
        @SerializedName("cancellation_fee")
        var cancellationFees: Double? = null,
        @SerializedName("currency")
        var currency: String? = null
    ) : Parcelable {
        /**
         * As a data class holding a LongArray, the generated equals and hashCode compare pattern
         * by reference, so two Sounds with equal pattern contents are not equal.
         */
        @Parcelize
        data class Sound(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("vibrate")
            val vibrate: Boolean = false,
            @SerializedName("repeat")
            val repeat: Int? = 0,
            @SerializedName("pattern")
            val pattern: LongArray? = null
        ) : Parcelable
    }
}
