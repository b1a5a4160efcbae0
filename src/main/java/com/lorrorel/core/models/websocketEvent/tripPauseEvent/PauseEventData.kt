/*
 * Immutable, parcelable value holding pause fields read from JSON by Gson: pricing text, status,
 * timeout, trip id and user id. Every field is nullable and defaults to null.
 */
package com.lorrorel.core.models.websocketEvent.tripPauseEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PauseEventData(
    @SerializedName("pricing_text") val pricingText: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("timeout") val timeout: Int?=null,
    @SerializedName("trip_id") val tripId: String?=null,
    @SerializedName("user_id") val userId: String?=null
) : Parcelable
