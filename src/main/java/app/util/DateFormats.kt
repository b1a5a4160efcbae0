/*
 * Keeps one shared set of date patterns, built once in a lazily created singleton that callers
 * reach through instance.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * For date formatting
 */
class DateFormats private constructor() {

    private var isoDateFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.US
    )

    /**
     * Formats that use Locale.getDefault() capture the locale when the singleton is built, so a
     * later change of the default locale leaves their month names unchanged.
     */
    val longDateFormat = SimpleDateFormat(
        "d MMMM yyyy",
        Locale.getDefault()
    )

    val shortDateFormat = SimpleDateFormat(
        "d MMM yyyy",
        Locale.getDefault()
    )

    /**
     * H gives the hour without padding and 'h' is a literal letter, so 9:05 prints as 9h05.
     */
    val timeFormat = SimpleDateFormat(
        "d MMM yyyy - H'h'mm",
        Locale.getDefault()
    )

    val dateTimeFormat = SimpleDateFormat(
        "d MMM yyyy \u2022 HH:mm",
        Locale.getDefault()
    )

    private var dayMonthYearFormat = SimpleDateFormat(
        "dd MMM yyyy",
        Locale.getDefault()
    )

    private val usDayMonthYearFormat = SimpleDateFormat(
        "dd MMM yyyy",
        Locale.US
    )

    private val monthDayFormat = SimpleDateFormat(
        "MMMM dd",
        Locale.US
    )

    companion object {
        var instance: DateFormats? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = DateFormats()
                        }
                    }
                }
                return field
            }
    }
}
