/*
 * Models a call websocket event as a Gson-mapped parcelable object whose event field defaults to
 * CALL, with snake_case JSON keys mapped onto camelCase properties.
 */
package com.lorrorel.core.models.websocketEvent.callEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
class CallEvent(
    @SerializedName("id") var id: String? = null,
    @SerializedName("event") var event: String? = "CALL",
    @SerializedName("action") var action: String? = null,
    @SerializedName("from") var from: String? = null,
    @SerializedName("to") var to: String? = null,
    @SerializedName("call_id") var callId: String? = null,
    @SerializedName("trip_id") var tripId: String? = null,
    @SerializedName("caller_image") var callerImage: String? = null,
    @SerializedName("caller_name") var callerName: String? = null,
    @SerializedName("signal") var signal: @RawValue Any? = null
) : Parcelable
