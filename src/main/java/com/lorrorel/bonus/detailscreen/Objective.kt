/*
 * Holds one row for LevelEarningAdapter: goal text, incentive amount and level number, all
 * nullable, mapped by Gson from JSON and Parcelable.
 */
package com.lorrorel.bonus.detailscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Objective(
    @SerializedName("goal")
    val goal: String? = null,
    @SerializedName("incentive_amount")
    val incentiveAmount: String? = null,
    @SerializedName("level")
    val level: Int? = null
) : Parcelable
