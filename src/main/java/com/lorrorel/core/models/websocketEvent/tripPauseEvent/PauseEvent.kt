/*
 * Mutable, parcelable pause message whose fields map to the JSON keys pause_id, event and action
 * through Gson; event defaults to "PAUSE".
 */
package com.lorrorel.core.models.websocketEvent.tripPauseEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class PauseEvent(
    @SerializedName("pause_id") var pauseId: String? = null,
    @SerializedName("event") var event: String? = "PAUSE",
    @SerializedName("action") var action: String? = null
) : Parcelable
