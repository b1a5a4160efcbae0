/*
 * Holds one call session as Gson reads it from JSON; every field is nullable, so a missing key
 * leaves it null.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName

data class CallSession(
    @SerializedName("answered")
    val answered: Boolean? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("owner_id")
    val ownerId: String? = null,

    @SerializedName("participant_id")
    val participantId: String? = null,

    @SerializedName("trip_id")
    val tripId: String? = null
)
