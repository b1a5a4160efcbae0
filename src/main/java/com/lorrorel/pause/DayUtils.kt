/*
 * Turns day counts into display text, keeping at most one decimal and choosing the singular or
 * plural string resource. Callers use a single lazily created shared instance from getInstance.
 */
package com.lorrorel.pause

import android.content.Context
import java.text.DecimalFormat

class DayUtils {
    /**
     * "0.#" keeps at most one decimal and drops a trailing zero: 2.0 shows "2", 1.5 shows "1.5",
     * 0.25 shows "0.2".
     */
    private val dayFormat = DecimalFormat("0.#")

    /**
     * A null count formats as 0.0, which shows "0".
     */
    fun getDays(day: Double?): String = if (day != null) {
        dayFormat.format(day)
    } else {
        dayFormat.format(0.0)
    }

    fun getNumberOfDays(numberOfDays: Double?, context: Context): String {
        return if (numberOfDays != null) {
            // Only values above 1 take the plural string: 1.5 gives the days text with "1.5",
            // while 1.0 and 0.5 give the day text. A null count returns "".
            if (numberOfDays > 1f) context.getString(R.string.pause_collection_text_days, getDays(numberOfDays)) else context.resources.getString(R.string.pause_collection_text_day, getDays(numberOfDays))
        } else ""
    }

    companion object {
        private var instance: DayUtils? = null
        /**
         * The instance is created on the first call; the second check inside the lock stops a
         * racing caller from creating another.
         */
        fun getInstance(): DayUtils {
            return instance ?: synchronized(this) {
                instance ?: DayUtils().also { instance = it }
            }
        }
    }
}
