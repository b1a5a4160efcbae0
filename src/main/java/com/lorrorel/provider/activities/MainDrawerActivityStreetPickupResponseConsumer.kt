/*
 * Handles a generic response to decide which street pickup dialog the map fragment opens. A failed
 * response shows an error toast for its error code. A successful one with no service type opens
 * service type selection. Otherwise it either loads the shared-service configuration or opens trip
 * creation for that service type.
 */
package com.lorrorel.provider.activities

import android.text.TextUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.fragments.MapFragment
import com.lorrorel.provider.models.ResponseGeneric
import io.reactivex.rxjava3.functions.Consumer

class MainDrawerActivityStreetPickupResponseConsumer(private val serviceTypeId: String?, private val isSharedService: Boolean, private val mapFragment: MapFragment, private val activity: MainDrawerActivity) : Consumer<ResponseGeneric> {
    override fun accept(it: ResponseGeneric) {
        if (it.isSuccess) {
            // A null or empty serviceTypeId, for example "", falls through to the service type
            // picker.
            if (serviceTypeId != null && !TextUtils.isEmpty(serviceTypeId)) {
                if (isSharedService) {
                    // Skip if the shared street pickup dialog is already showing
                    val dialog = mapFragment.createSharedStreetPickUpDialog?.dialog
                    if (dialog != null && dialog.isShowing) {
                        return
                    }
                    // This is reached only when no shared pickup dialog is showing, so repeated
                    // responses do not start a second configuration load.
                    mapFragment.getSelmeViaConfig(serviceTypeId)
                } else {
                    mapFragment.openCreateTripDialog(serviceTypeId)
                }
            } else {
                mapFragment.openSelectServiceTypeDialog()
            }
        } else {
            // The activity is passed as the toast's context.
            Utils.showErrorToast(it.errorCode, activity)
        }
    }
}
