/*
 * Holds one balance history entry that Gson reads from snake_case JSON keys, with Parcelable
 * generated so it can be passed between Android components.
 */
package com.lorrorel.pause.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every parameter has a default, so a no-argument constructor exists and keys absent from the JSON
 * keep these defaults.
 */
@Parcelize
data class History(
    @SerializedName("created_at")
    val createdAt: Date? = Date(),
    @SerializedName("balance_after")
    val balanceAfter: Double? = .0,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("balance_difference")
    val balanceDifference: Double? = .0,
    @SerializedName("pause_type_id")
    val pauseTypeId: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Parcelable
