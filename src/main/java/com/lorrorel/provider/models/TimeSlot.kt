package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.utils.DateUtils
import java.util.Calendar
import java.util.Date

data class TimeSlot(
    @SerializedName("start_time")
    val startTime: SlotTime?,
    @SerializedName("end_time")
    val endTime: SlotTime?,
    @SerializedName("_id")
    val id: String?
) {
    fun getSlotTime(): String {
        return "(${DateUtils.instance.timeDifference.format(getStartDate())} - ${DateUtils.instance.timeDifference.format(getEndDate())})"
    }

    fun getTimeDifference(): String {
        // Both dates fall on today, so a slot like 22:00–02:00 has its end moved to the next day.
        val start = getStartDate()
        val endCal = Calendar.getInstance().apply { time = getEndDate() }
        if (endCal.time.before(start)) endCal.add(Calendar.DAY_OF_MONTH, 1)
        return DateUtils.instance.getTimeDeference(start.time, endCal.timeInMillis)
    }

    // Today's date with the slot's end hour and minute applied
    fun getEndDate(): Date {
        val cal = Calendar.getInstance()
        // Seconds and milliseconds keep the current clock's values; a null endTime yields the
        // current instant.
        endTime?.apply {
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
        }
        return Date(cal.timeInMillis)
    }

    // Today's date with the slot's start hour and minute applied
    fun getStartDate(): Date {
        val cal = Calendar.getInstance()
        // A null startTime likewise yields the current instant.
        startTime?.apply {
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
        }
        return Date(cal.timeInMillis)
    }
}
