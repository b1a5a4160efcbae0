/*
 * One surge zone for a city and service as Gson parses it, and every field is nullable.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

data class SurgeZone(
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("surge_level")
    val surgeLevel: Int? = null,
    @SerializedName("zone_boundary")
    val zoneBoundary: List<List<String>>? = ArrayList(),
    @SerializedName("zone_center")
    val zoneCenter: List<String>? = ArrayList(),
    @SerializedName("zone_id")
    val zoneId: String? = null
)
