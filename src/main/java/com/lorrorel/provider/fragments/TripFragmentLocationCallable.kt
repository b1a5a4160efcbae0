/*
 * Deletes every row of the trip location table, then the via locations for the stored trip id;
 * TripFragmentMultiAction runs it on Schedulers.io().
 */
package com.lorrorel.provider.fragments

import java.util.concurrent.Callable

class TripFragmentLocationCallable(private val fragment: TripFragment) :
    Callable<Unit> {
    override fun call() {
        fragment.drawerActivity.locationDao.clearTripLocationTable()
        fragment.drawerActivity.locationDao.clearSelmeViaLocationsByTripId(
            fragment.preferenceHelper.tripId.orEmpty()
        )
    }
}
