package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * One route of an OSRM answer: its encoded polyline, metres and seconds.
 */
data class Route(
    @SerializedName("geometry") val geometry: String? = null,
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("duration") val duration: Double? = null
)
