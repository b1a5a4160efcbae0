/*
 * Gson model for one activity entry: display text, icon and colour strings, a progress fraction,
 * and optional time slot data.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

data class ActivityData(
    @SerializedName("label")            val label: String,
    @SerializedName("target")           val target: Any?,
    @SerializedName("value")            val value: Any?,
    @SerializedName("progress")         val progress: Double,
    @SerializedName("title")            val title: String,
    @SerializedName("icon")             val icon: String,
    @SerializedName("progressColor")    val progressColor: String,
    @SerializedName("message")          val message: String,
    @SerializedName("time_slots_data")  val timeSlotsData: TimeSlotData?,
    @SerializedName("time_slots")       val timeSlots: ArrayList<TimeSlot>?,
) {
    fun getProgressPercent(): Int {
        // Progress outside 0.0 to 1.0 gives 0 rather than a clamped value; otherwise the fraction
        // is scaled and truncated, so 0.456 becomes 45.
        return if(progress < 0.0 || progress > 1.0) {
            0
        } else {
            return (progress * 100).toInt()
        }
    }
}
