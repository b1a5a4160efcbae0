/*
 * Models a pulse message carried over the websocket, holding the sender, action, trip id and
 * coordinate list. Gson maps each property to its snake_case JSON key, and Parcelize makes the
 * object passable between Android components. The event field defaults to Event.PULSE.
 */
package com.lorrorel.core.models.websocketEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.locations.LocationEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties, so only those
 * properties are written to a Parcel.
 */
@Parcelize
class PulseEvent(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("from")
    var from: String?,
    @SerializedName("event")
    var event: String? = Event.PULSE,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("trip_id")
    var tripId: String? = null,
    @SerializedName("coordinates")
    var coordinates: ArrayList<LocationEntity>? = null,
    @SerializedName("received")
    val received: Boolean? = null,
    @SerializedName("updated")
    val updated: Boolean? = null,
    @SerializedName("mock_location")
    val mockLocation: Boolean? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("last_location_at")
    var lastLocationAt: String? = null,
    @SerializedName("is_gps_on")
    var isGPSOn: Boolean? = true
) : Parcelable {
    @Retention(AnnotationRetention.SOURCE)
    annotation class PulseAction
    /**
     * String values that the action field can carry, alongside the PulseAction marker above.
     */
    companion object {
        const val ONLINE = "online"
        const val OFFLINE = "offline"
        const val LOCATION = "location"
    }
}
