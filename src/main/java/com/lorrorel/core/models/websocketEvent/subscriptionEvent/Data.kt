/*
 * Parcelable subscription payload describing a provider, filled by Gson.
 */
package com.lorrorel.core.models.websocketEvent.subscriptionEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key "_id" fills providerId, and the location arrives as a list of strings.
 */
@Parcelize
data class Data(
    @SerializedName("service_type") val serviceType: String? = null,
    @SerializedName("_id") val providerId: String? = null,
    @SerializedName("bearing") val bearing: Float? = null,
    @SerializedName("providerLocation") val providerLocation: List<String>? = null,
) : Parcelable
