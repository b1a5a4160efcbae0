/*
 * Invoked with an Intent, it stores the given trip id as the string extra "trip_id", replacing any
 * earlier value.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class TripIntent(private val tripId: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putTripId(intent)
    }

    private fun putTripId(intent: Intent) {
        intent.putExtra("trip_id", tripId)
    }
}
