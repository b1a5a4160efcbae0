/*
 * Gson fills one period's earnings summary from snake_case JSON keys: paid and pending amounts,
 * currency and start and end dates.
 */
package com.lorrorel.bonus.earning

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the defaults, so they stay null and isSelected stays false.
 */
data class Stats(
    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("paid")
    val paid: Double? = null,

    @SerializedName("pending")
    val pending: Double? = null,

    @SerializedName("period")
    val period: String? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("is_selected")
    var isSelected: Boolean? = false
)
