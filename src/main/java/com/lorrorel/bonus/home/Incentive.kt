/*
 * Holds one incentive tier read from JSON with Gson and made Parcelable so it can travel inside
 * Android bundles.
 */
package com.lorrorel.bonus.home

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also builds a no-argument constructor.
 */
@Parcelize
data class Incentive(
    @SerializedName("incentive_amount") val incentiveAmount: Double? = 0.0,
    @SerializedName("incentive_goal") val incentiveGoal: String? = null,
    @SerializedName("incentive_goal_short") val incentiveGoalShort: String? = null,
    @SerializedName("incentive_level") val incentiveLevel: Int? = 1,
) : Parcelable
