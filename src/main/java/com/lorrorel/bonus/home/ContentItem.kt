/*
 * Holds one home content entry whose fields Gson fills from the JSON keys named in SerializedName,
 * and which Parcelize lets travel in a Bundle or Intent. Every field is nullable, and the start
 * and end dates default to the moment of construction when a Kotlin constructor call leaves them
 * out. getIncentiveWithLevel0 reads only the incentives list.
 */
package com.lorrorel.bonus.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentItem(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("display_remaining_time")
    val displayRemainingTime: String? = null,
    @SerializedName("end_date")
    val endDate: Date? = Date(),
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("period")
    val period: String? = null,
    @SerializedName("start_date")
    val startDate: Date? = Date(),
    @SerializedName("current_goal")
    val currentGoal: StatDetail? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("level_stats")
    val levelStats: LevelStats? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("incentives")
    val incentives: ArrayList<Incentive>? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("display_last_calculated_time")
    val displayLastCalculatedTime: String? = null
) : Parcelable {


    // Prepends a level-0 entry when there are any incentives
    fun getIncentiveWithLevel0(): ArrayList<Incentive> {
        // A new list is built on each call, so the incentives field itself is never changed.
        val updatedIncentives = ArrayList<Incentive>()
        // With two incentives the result has three entries, the level-0 one first and then the
        // originals in order; null or empty incentives give an empty list, not a lone level-0
        // entry.
        if (!incentives.isNullOrEmpty()) {
            updatedIncentives.add(Incentive(0.0, incentiveLevel = 0))
            updatedIncentives.addAll(incentives)
        }
        return updatedIncentives;
    }
}
