package app.util

import app.model2.DateSelection
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarWeeks {
    private val weeks: ArrayList<DateSelection> = ArrayList()
    private fun createWeek(weekDays: ArrayList<Date>): DateSelection {
        return DateSelection().also {
            it.dates = weekDays
        }
    }

    fun getWeeksOfYear(year: Int): ArrayList<DateSelection> {
        // The same list is cleared and refilled on each call, so a list returned earlier changes
        // too.
        weeks.clear()

        // Locale.US starts weeks on Sunday, so DAY_OF_WEEK 1 is Sunday in the arithmetic below.
        val calendar: Calendar = Calendar.getInstance(Locale.US)
        val currentDay: Calendar = Calendar.getInstance(Locale.US)
        calendar.clear()

        // setting Calendar to the 31st of December of the year
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        calendar.set(Calendar.DAY_OF_MONTH, 31)

        // get the day number of the 31 of December
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        // get the day of the week of the 31 of December
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // day of year - (day of week -1) +10
        val numWeeks: Int = (dayOfYear - (dayOfWeek - 1) + 10) / 7
        for (i in 1..numWeeks) {
            calendar.set(Calendar.WEEK_OF_YEAR, i)
            // stop once the week is no longer at least one day before the current day
            if (calendar.timeInMillis > (currentDay.timeInMillis - 86400000)) break
            // The lenient calendar rolls day 0 back to the day before Sunday, so the first add
            // below lands on Sunday and the seventh on Saturday.
            calendar.set(Calendar.DAY_OF_WEEK, 0)
            val weekDays = ArrayList<Date>()
            // keep the first and the last day of the week
            for (j in 1..7) {
                calendar.add(Calendar.DAY_OF_WEEK, 1)
                if (j == 1) weekDays.add(calendar.time)
                if (j == 7) weekDays.add(calendar.time)
            }
            weeks.add(createWeek(weekDays))
        }
        vj.r_2.A(weeks)
        return weeks
    }
}
