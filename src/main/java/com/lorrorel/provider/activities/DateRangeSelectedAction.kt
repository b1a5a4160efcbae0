/*
 * Applies a picked date range: stores both timestamps on the activity, marks the filter icon,
 * shows the range in the chip, then reloads from page one with it.
 */
package com.lorrorel.provider.activities

import androidx.core.view.isVisible
import com.lorrorel.core.extensions.toDateTimeString

class DateRangeSelectedAction(private val activity: TripHistoryActivity) :
    (Long, Long) -> Unit {
    override fun invoke(startTimestamp: Long, endTimestamp: Long) {
        activity.selectedStartingDate = startTimestamp
        activity.selectedEndingDate = endTimestamp
        activity.updateFilterIcon(true)
        activity.binding.chipFilter.text =
            "${startTimestamp.toDateTimeString()} \u2794 ${endTimestamp.toDateTimeString()}"
        activity.binding.chipFilter.isVisible = true
        // Paging is reset before the load, as reloadFromScratch does, so it starts over for the
        // new range.
        activity.paginationListener?.resetPagination()
        activity.loadData(
            1,
            startTimestamp.toDateTimeString(),
            endTimestamp.toDateTimeString()
        )
    }

}
