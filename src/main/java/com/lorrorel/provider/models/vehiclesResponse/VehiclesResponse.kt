/*
 * Gson model that reads an optional "vehicles" list from a response and extends ResponseGeneric.
 */
package com.lorrorel.provider.models.vehiclesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.VehicleModel

/**
 * vehicles is null when the JSON lacks the key, so callers must null-check before iterating.
 */
data class VehiclesResponse(
    @SerializedName("vehicles")
    val vehicles: ArrayList<VehicleModel>? = null
) : ResponseGeneric()
