/*
 * Holds level progress parsed from JSON by its SerializedName keys, and passes between Android
 * components as a Parcelable.
 */
package com.lorrorel.bonus.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent keys leave both gains at 0.0 and the other fields null, because every parameter has a
 * default.
 */
@Parcelize
data class LevelStats(
    @SerializedName("current_level")
    val currentLevel: Int? = null,
    @SerializedName("total_levels")
    val totalLevels: Int? = null,
    @SerializedName("total_conditions")
    val totalConditions: Int? = null,
    @SerializedName("last_level_gain")
    val lastLevelGain: Double? = 0.0,
    @SerializedName("current_level_gain")
    val currentLevelGain: Double? = 0.0,
    @SerializedName("is_goals_achieved")
    val isGoalAchieved: Boolean? = null
) : Parcelable
