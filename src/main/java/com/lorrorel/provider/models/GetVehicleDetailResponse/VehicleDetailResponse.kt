/*
 * Holds the vehicle detail reply parsed by Gson: a success flag, the vehicle's documents, its
 * model and an error code, each defaulting to false or null.
 */
package com.lorrorel.provider.models.GetVehicleDetailResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.Document
import com.lorrorel.provider.models.VehicleModel

data class VehicleDetailResponse(
    @field:SerializedName("success") var isSuccess: Boolean = false,
    @field:SerializedName("document_list") var documentList: ArrayList<Document>? = null,
    @SerializedName("vehicle_detail") var vehicleDetail: VehicleModel? = null,
    @SerializedName("error_code") val errorCode: String? = null,
)
