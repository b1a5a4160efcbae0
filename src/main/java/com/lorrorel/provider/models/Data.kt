/*
 * Gson payload with an achievements list, empty by default, plus start and end dates kept as raw
 * strings.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("achievements")
    val achievements: ArrayList<Achievement>? = arrayListOf(),
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null
)
