/*
 * Holds a latitude and longitude pair that Gson reads from JSON and that is passed around as a
 * Parcelable.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    @SerializedName("lat") val lat: Double? = 0.0,
    @SerializedName(
        value = "lng",
        alternate = ["lon"]
    )
    val lng: Double? = 0.0,
) : Parcelable
