/*
 * Gson fills this reply from JSON using the keys in each @SerializedName: a location id, the total
 * distance and time, and a success flag with a message and an error code.
 */
package com.lorrorel.provider.models.responsemodels

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from the JSON leaves 0, 0.0, false or null.
 */
data class ProviderLocationResponse(
    @SerializedName("location_unique_id")
    var locationUniqueId: Int = 0,
    @SerializedName("total_distance")
    var totalDistance: Double = 0.0,
    @SerializedName("total_time")
    var totalTime: Int = 0,
    @SerializedName("success")
    var isSuccess: Boolean = false,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error_code")
    val errorCode: String? = null
)
