/*
 * Builds a DateAvailability for each Sunday-to-Saturday week of a year that has already started,
 * keeping only the week's first and last dates, and returns them newest first. Each call clears
 * and refills the same internal list, so a list returned earlier changes on the next call.
 */
package com.jalnoria.eber.driver.utils

import com.jalnoria.eber.driver.model.DateAvailability
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarWeeks {
    private val weeks = ArrayList<DateAvailability>()

    private fun buildWeek(week: ArrayList<Date>): DateAvailability {
        val dateAvailability = DateAvailability()
        dateAvailability.dates = (week)
        return dateAvailability
    }

    fun getWeeksForYear(inputYear: Int): ArrayList<DateAvailability> {
        weeks.clear()
        val firstDayOfWeek = Calendar.SUNDAY
        val cal = Calendar.getInstance(Locale.US)
        val today = Calendar.getInstance(Locale.US)
        cal.clear()
        cal[Calendar.YEAR] = inputYear
        cal[Calendar.MONTH] = Calendar.DECEMBER
        cal[Calendar.DATE] = 31
        // The day-of-year of the Sunday that begins the week of 31 December; if 31 December is day
        // 365 and a Wednesday (4), weekNo = 365 - 3 = 362 and requiredWeeks = 372 / 7 = 53.
        val weekNo = cal[Calendar.DAY_OF_YEAR] - (cal[Calendar.DAY_OF_WEEK] - firstDayOfWeek)
        val requiredWeeks = (weekNo + 10) / 7
        for (i in 1..requiredWeeks) {
            cal[Calendar.WEEK_OF_YEAR] = i
            val oneWeekTimeMilliseconds = cal.timeInMillis

            // if week has not started yet don't add it to list.
            if (oneWeekTimeMilliseconds > today.timeInMillis - 86400000) {
                break
            }
            // Moves to one day before the week start so the first add lands on Sunday; day 1
            // records Sunday and day 7 Saturday.
            cal[Calendar.DAY_OF_WEEK] = firstDayOfWeek - 1
            val week = ArrayList<Date>()
            for (day in 1..7) {
                cal.add(Calendar.DATE, 1)
                if (day == 1) week.add(cal.time)
                if (day == 7) week.add(cal.time)
            }
            weeks.add(buildWeek(week))
        }
        // Reversed so the most recent week comes first.
        weeks.reverse()
        return weeks
    }
}
