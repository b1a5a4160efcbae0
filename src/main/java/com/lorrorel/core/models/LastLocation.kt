/*
 * Location snapshot: Gson maps each field by its SerializedName key, and all five fields are
 * nullable and default to null.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class LastLocation(
        @SerializedName("countryName") val countryName: String? = null,
        @SerializedName("countryCode") val countryCode: String? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null
)
