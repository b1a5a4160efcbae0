/*
 * Wraps a city list with its own success and message fields instead of extending BaseResponse.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class CityListResponse(
    @SerializedName("city")
    var city: List<City>? = null,
    @SerializedName("success")
    var isSuccess: Boolean = false,
    @SerializedName("message")
    var message: String? = null
)
