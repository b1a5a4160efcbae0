/*
 * Holds the trip, provider and channel identifiers that Gson reads from an event's data object.
 */
package com.lorrorel.provider.models.EventsModel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("trip_id")
    var tripId: String? = null,
    @SerializedName("provider_id")
    var providerId: String? = null,
    @SerializedName("channel")
    var channel: String? = null
)
