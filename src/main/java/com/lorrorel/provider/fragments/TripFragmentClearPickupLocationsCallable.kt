/*
 * Clears pickup locations through the activity's location DAO and returns Unit; any exception from
 * the DAO reaches the caller.
 */
package com.lorrorel.provider.fragments

import java.util.concurrent.Callable

class TripFragmentClearPickupLocationsCallable(
    private val fragment: TripFragment,
) : Callable<Any?> {
    @Throws(Exception::class)
    override fun call(): Any? {
        fragment.drawerActivity.locationDao.clearPickupLocations()
        return Unit
    }
}
