/*
 * Maps the hits array of a geocoding reply to GeocodeLocation entries.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class GeocodeResponse(
    @SerializedName("hits") val hits: List<GeocodeLocation>? = null
)
