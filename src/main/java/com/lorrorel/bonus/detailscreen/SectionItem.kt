/*
 * Holds one section's display data as parsed by Gson from snake_case JSON keys: colors as strings,
 * level and condition counts, progress, a hint, a master KPI, conditions, objectives and three
 * Data blocks. @Parcelize generates the Parcelable code, so the whole object, nested lists
 * included, can travel in a Bundle. The single method returns the objectives with a placeholder
 * placed in front of them.
 */
package com.lorrorel.bonus.detailscreen

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SectionItem(
    @SerializedName("active_level_background_color")
    val activeLevelBackgroundColor: String? = null,
    @SerializedName("active_level_border_color")
    val activeLevelBorderColor: String? = null,
    @SerializedName("active_level_color")
    val activeLevelColor: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("condition_label_color")
    val conditionLabelColor: String? = null,
    @SerializedName("conditions")
    val conditions: ArrayList<Conditions>? = null,
    @SerializedName("current_achievement")
    val currentAchievement: String? = null,
    @SerializedName("current_achievement_color")
    val currentAchievementColor: String? = null,
    @SerializedName("current_condition")
    val currentCondition: Int? = null,
    @SerializedName("current_earning")
    val currentEarning: String? = null,
    @SerializedName("current_earning_color")
    val currentEarningColor: String? = null,
    @SerializedName("current_level")
    val currentLevel: Int? = null,
    @SerializedName("current_level_progress")
    val currentLevelProgress: Double? = null,
    @SerializedName("has_met_all_conditions")
    val hasMetAllConditions: Boolean? = null,
    @SerializedName("hint")
    val hint: Hint? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("inactive_level_background_color")
    val inactiveLevelBackgroundColor: String? = null,
    @SerializedName("inactive_level_border_color")
    val inactiveLevelBorderColor: String? = null,
    @SerializedName("inactive_level_color")
    val inactiveLevelColor: String? = null,
    @SerializedName("master_kpi")
    val masterKpi: MasterKpi? = null,
    @SerializedName("objectives")
    val objectives: ArrayList<Objective>? = null,
    @SerializedName("progress_background_color")
    val progressBackgroundColor: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("subtitle_color")
    val subtitleColor: String? = null,
    @SerializedName("target_achievement")
    val targetAchievement: String? = null,
    @SerializedName("target_achievement_color")
    val targetAchievementColor: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("total_conditions")
    val totalConditions: Int? = null,
    @SerializedName("total_earning")
    val totalEarning: String? = null,
    @SerializedName("total_earning_color")
    val totalEarningColor: String? = null,
    @SerializedName("total_level")
    val totalLevel: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    val mainType: String? = null,
    @SerializedName("condition_label")
    val conditionLebel: String? = null,
    @SerializedName("earning")
    val earning: Data? = null,
    @SerializedName("incentive_payment")
    val incentivePayment: Data? = null,
    @SerializedName("cancellation")
    val cancellation: Data? = null,
    @SerializedName("size")
    val size: Int? = 12
) : Parcelable {

    // Builds a fresh list on each call. With three objectives the result has four entries, and the
    // placeholder sits at index 0.
    fun getObjectivesWithLevel0() : ArrayList<Objective> {
        val objectivesWithLevel0 = arrayListOf<Objective>()
        // The null-or-empty check smart-casts objectives to non-null for addAll. A missing or
        // empty list therefore yields an empty result rather than a lone placeholder.
        if(!objectives.isNullOrEmpty()) {
            objectivesWithLevel0.add(Objective("","0.0 f", 0))
            // Only the references are copied into the new list, and the objectives list itself is
            // left unchanged.
            objectivesWithLevel0.addAll(objectives)
        }
        return objectivesWithLevel0
    }

}
