/*
 * Holds an address name and its coordinates under snake_case keys for Gson; the coordinates
 * default to null, where Location's default to 0.0.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class LocationRequest(
    @SerializedName("address_name")
    val addressName: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lng")
    val lng: Double? = null,
)
