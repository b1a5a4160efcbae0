/*
 * Wraps a vehicle list read from JSON, adding it to the fields inherited from BaseResponse.
 */
package app.linkedservice

import app.model2.BaseResponse
import app.model2.Vehicle

import com.google.gson.annotations.SerializedName

data class VehicleListResponse(
    @SerializedName("vehicle_list")
    val vehicleList: List<Vehicle>? = null
) : BaseResponse()
