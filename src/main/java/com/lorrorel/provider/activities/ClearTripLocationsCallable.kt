package com.lorrorel.provider.activities

import java.util.concurrent.Callable

class ClearTripLocationsCallable(private val activity: MainDrawerActivity) : Callable<Unit> {

    /**
     * Returns Unit once both clean-ups have run on the caller's thread.
     */
    override fun call() {
        // Trip locations go every time, whatever the trip state.
        activity.locationDao.clearAllTripLocations()
        // Shared street pickup locations are only kept while a trip is running.
        if (!activity.preferenceHelper.isHaveTrip) {
            activity.locationDao.clearSSPLocations()
        }
    }
}
