/*
 * One pickup point, with its source location as a list of doubles.
 */
package com.lorrorel.provider.models.ProviderHeatMapResponse

import com.google.gson.annotations.SerializedName

data class PickupLocationsItem(
    @SerializedName("sourceLocation")
    var sourceLocation: List<Double>? = null,
)
