/*
 * Holds two totals, a progress value with its color string, and a nested MessageData, all declared
 * non-null.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key can still leave a String null.
 */
data class Info(
    @SerializedName("total_paid") val totalPaid: Double,
    @SerializedName("total_to_paid") val totalToPaid: Double,
    @SerializedName("progress") val progress: Double,
    @SerializedName("progressColor") val progressColor: String,
    @SerializedName("message") val message: MessageData
)
