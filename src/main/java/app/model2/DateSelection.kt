/*
 * Holds a toggle and an optional list of dates, off and null by default.
 */
package app.model2

import java.util.Date

class DateSelection {
    var enabled: Boolean = false
    var dates: ArrayList<Date>? = null
}
