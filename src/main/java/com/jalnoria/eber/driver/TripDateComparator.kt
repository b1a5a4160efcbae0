/*
 * Orders trip history newest first by creation time, through the one shared BY_DATE instance.
 */
package com.jalnoria.eber.driver

import com.jalnoria.eber.driver.model.TripHistory

class TripDateComparator private constructor() : Comparator<TripHistory> {
    override fun compare(trip1: TripHistory, trip2: TripHistory): Int {

        val t2 = trip2.tripCreateDate?.time ?: 0L
        val t1 = trip1.tripCreateDate?.time ?: 0L
        // Comparing t2 to t1 gives descending order; a null date counts as 0, so it sorts after
        // post-1970 trips.
        return (t2).compareTo(t1)
    }

    companion object {
        val BY_DATE: Comparator<TripHistory> =
            TripDateComparator()
    }
}
