/*
 * Widens a selected start and end timestamp to cover whole days in the device's default time zone.
 * It stores both on PauseRequestActivity and then calls updatePeriod, so that method sees the new
 * values.
 */
package com.lorrorel.pause.pause_request

import java.util.Calendar

class PeriodSelectionHandler(private val activity: PauseRequestActivity) : Function2<Long, Long, Unit> {
    override fun invoke(startTimestamp: Long, endTimestamp: Long) {
        val calStart = Calendar.getInstance()
        calStart.timeInMillis = startTimestamp
        calStart[Calendar.HOUR_OF_DAY] = 0
        calStart[Calendar.MINUTE] = 0
        // The start lands on 00:00:01, not midnight. Milliseconds are not reset on either end, so
        // they keep whatever the incoming timestamp carried.
        calStart[Calendar.SECOND] = 1

        val calEnd = Calendar.getInstance()
        calEnd.timeInMillis = endTimestamp
        calEnd[Calendar.HOUR_OF_DAY] = 23
        calEnd[Calendar.MINUTE] = 59
        // The end becomes 23:59:59 of its day.
        calEnd[Calendar.SECOND] = 59
        activity.selectedStartingDate = calStart.timeInMillis
        activity.selectedEndingDate = calEnd.timeInMillis
        activity.updatePeriod()
    }
}
