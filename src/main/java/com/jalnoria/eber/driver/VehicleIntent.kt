/*
 * Invoked with an Intent, it writes three extras: the add-vehicle flag, the vehicle id and the
 * drawer-click flag.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class VehicleIntent(
    private val isAddVehicle: Boolean,
    private val vehicleId: String,
    private val isClickInsideDrawer: Boolean
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putVehicleExtras(intent)
    }

    private fun putVehicleExtras(intent: Intent) {
        intent.putExtra("is_add_vehicle", isAddVehicle)
        intent.putExtra("vehicle_id", vehicleId)
        // DrawerIntent uses this same key, so when both callbacks run on one Intent, the value
        // from the last one to run is kept.
        intent.putExtra("is_click_inside_drawer", isClickInsideDrawer)
    }
}
