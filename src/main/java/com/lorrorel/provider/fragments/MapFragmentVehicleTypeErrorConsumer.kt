/*
 * Handles vehicle type list errors by hiding the activity's loading indicator; the throwable
 * itself is not logged.
 */
package com.lorrorel.provider.fragments

import io.reactivex.rxjava3.functions.Consumer

class MapFragmentVehicleTypeErrorConsumer(private val fragment: MapFragment) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        fragment.drawerActivity.hideLoading()
    }
}
