/*
 * City data mapped by Gson: a country id and an int unit.
 */
package com.lorrorel.provider.models.VehicleTypeListResponse

import com.google.gson.annotations.SerializedName

data class CityDetail(
    @SerializedName("countryid")
    val countryid: String?=null,
    @SerializedName("unit")
    val unit: Int=0
)
