/*
 * Payload object of a surge websocket event, holding a provider id read from the "_id" JSON field.
 */
package com.lorrorel.core.model.websocketEvent.surgeEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("_id")
    val providerId: String? = null,
) : Parcelable
