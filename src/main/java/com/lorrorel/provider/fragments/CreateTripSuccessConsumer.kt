/*
 * Handles a create-trip response after hiding the loading indicator. On success it closes the
 * dialog, reloads shared trips and reloads the config for the current service type.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.models.ResponseGeneric
import io.reactivex.rxjava3.functions.Consumer

class CreateTripSuccessConsumer(private val fragment: SelmeViaFragment) : Consumer<ResponseGeneric> {

    override fun accept(t: ResponseGeneric) {
        fragment.drawerActivity.hideLoading()
        if (t.isSuccess) {
            fragment.closeCreateTripDialog()
            fragment.drawerActivity.mainDrawerViewModel.getSharedTrips()
            fragment.serviceTypeId?.let {
                fragment.getSelmeViaConfig(it, false)
            }
        }else{
            // On failure it resets the dialog's slider, if the dialog exists, and shows the
            // server's error code as a toast.
            fragment.createStreetPickUpDialog?.resetSlider()
            Utils.showErrorToast(t.errorCode, fragment.requireActivity())
        }
    }
}
