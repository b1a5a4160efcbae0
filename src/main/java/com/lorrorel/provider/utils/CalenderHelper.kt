/*
 * Lists a year's Sunday-to-Saturday weeks, newest first, stopping at the first week whose computed
 * start is later than 24 hours before now. Each WeekData holds the week's first and last date.
 * Results fill the shared listWeekData, which every call clears, so lists returned earlier change
 * as well.
 */
package com.lorrorel.provider.utils

import com.lorrorel.provider.models.WeekData

import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalenderHelper() {

    val listWeekData: ArrayList<WeekData> = ArrayList()

    fun getWeeksOfYear(year: Int): ArrayList<WeekData> {
        listWeekData.clear()
        val cal = Calendar.getInstance(Locale.US)
        val today = Calendar.getInstance(Locale.US)

        cal.clear()
        cal[Calendar.YEAR] = year

        // get a date corresponding to the end of the year
        cal[Calendar.MONTH] = Calendar.DECEMBER
        cal[Calendar.DAY_OF_MONTH] = 31

        // maximal number of weeks
        val offset = ((cal[Calendar.DAY_OF_YEAR] - (cal[Calendar.DAY_OF_WEEK] - 1) + 10) / 7.0)
        // For 2023, Dec 31 is a Sunday, so (365 - 0 + 10) / 7 = 53.57, whose ceiling is 54, capped
        // to 53.
        val maxWeek = Math.ceil(offset).let { if (it > 53) 53.0 else it }.toInt()

        for (week in 1..maxWeek) {
            cal[Calendar.WEEK_OF_YEAR] = week
            // stop once the week starts later than yesterday
            if (cal.timeInMillis > today.timeInMillis - 86400 * 1000) {
                break
            }
            // 0 is one below Calendar.SUNDAY, so the first increment gives Sunday and the seventh
            // gives Saturday.
            cal[Calendar.DAY_OF_WEEK] = 0
            val weekDates = ArrayList<Date>()
            (1..7).forEach { dayOfWeek ->
                cal[Calendar.DAY_OF_WEEK] = cal[Calendar.DAY_OF_WEEK] + 1
                if (dayOfWeek == 1) {
                    weekDates.add(cal.time)
                }
                if (dayOfWeek == 7) {
                    weekDates.add(cal.time)
                }
            }
            listWeekData.add(WeekData().apply { this.listWeekDate = weekDates })
        }

        listWeekData.reverse()
        return listWeekData
    }
}
