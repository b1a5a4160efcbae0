/*
 * Gson target for a vehicle-type list reply: status, message, error code, currency, server time,
 * city types and city detail.
 */
package com.lorrorel.provider.models.VehicleTypeListResponse

import com.google.gson.annotations.SerializedName

data class VehicelTypeListResponse(

    @SerializedName("server_time")
    var serverTime: String? = null,

    @SerializedName("citytypes")
    var citytypes: List<VehicleType>? = null,

    @SerializedName("success")
    var isSuccess: Boolean = false,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("error_code")
    val errorCode: String?=null,

    @SerializedName("city_detail")
    var cityDetail: CityDetail? =null
)
