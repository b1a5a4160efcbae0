/*
 * Attaches the held trip's id to an Intent as the "trip_id" extra and returns that Intent.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import com.jalnoria.eber.driver.model.TripHistory

class TripIdExtraSetter(private val tripHistory: TripHistory) {
    fun putTripExtra(intent: Intent): Intent {
        return intent.putExtra("trip_id", tripHistory.tripId)
    }
}
