package com.lorrorel.provider.models

import java.util.Date

/**
 * Selectable week entry holding the dates that belong to it.
 */
class WeekData {
    var isSelected: Boolean = false
    /**
     * Null until assigned; callers must handle a missing list.
     */
    var listWeekDate: ArrayList<Date>? = null
}
