/*
 * Adds the vehicle_list array of VehicleModel entries to whatever ResponseGeneric declares, and
 * the list stays null when the key is absent.
 */
package com.lorrorel.provider.models.VehicleListResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.VehicleModel

@Keep
data class VehicleListResponse(

    @SerializedName("vehicle_list")
    var vehicleList: List<VehicleModel>? = null

) : ResponseGeneric()
