/*
 * Heat map reply from JSON: a success flag that defaults to false and a nullable list of pickup
 * locations.
 */
package com.lorrorel.provider.models.ProviderHeatMapResponse

import com.google.gson.annotations.SerializedName

data class ProviderHeatMapResponse(
    @SerializedName("success")
    var isSuccess: Boolean = false,
    @SerializedName("pickup_locations")
    var pickupLocations: List<PickupLocationsItem?>? = null,
)
