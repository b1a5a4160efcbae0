/*
 * Success handler for the vehicle-change request. When isSuccess is true, it moves the selected
 * flag to the chosen vehicle, re-sorts the activity's list, records the id and calls
 * updateSelectedServiceUi. Otherwise only hideLoading runs.
 */
package com.lorrorel.provider.activities

import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.VehicleModel
import io.reactivex.rxjava3.functions.Consumer
import java.util.Collections

class ChangeCurrentVehicleSuccessConsumer(
    private val activity: SelectVehicleActivity,
    private val vehicleModel: VehicleModel
) : Consumer<ResponseGeneric> {
    override fun accept(responseGeneric: ResponseGeneric) {
        activity.hideLoading()
        if (responseGeneric.isSuccess == true) {
            // Only the first entry found as selected is cleared before the new vehicle is marked.
            activity.listVehicle.find { vehicle -> vehicle.selected }?.selected = false
            vehicleModel.selected = true
            if (activity.listVehicle.size > 1) {
                Collections.sort(activity.listVehicle, ProviderVehicleResponseComparator())
            }
            activity.selectedVehicleId = vehicleModel.id
            activity.updateSelectedServiceUi(vehicleModel)
        }
    }
}
