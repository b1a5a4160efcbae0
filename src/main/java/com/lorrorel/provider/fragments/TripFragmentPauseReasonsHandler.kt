/*
 * On a successful reasons response, builds a CreateTripPauseDialog from the reasons and the trip's
 * back-to-back flag, and shows it unless one is already visible. A failed response does nothing.
 * Picking a reason sends a pause request with the view model's currentLocation, read when the
 * reason is picked.
 */
package com.lorrorel.provider.fragments

import androidx.fragment.app.Fragment
import com.lorrorel.core.models.Reason
import com.lorrorel.provider.dialogs.tripPause.CreateTripPauseDialog
import com.lorrorel.provider.models.ReasonsResponse.ReasonListResponse

class TripFragmentPauseReasonsHandler(val fragment: TripFragment) : Function1<ReasonListResponse, Any> {
    override fun invoke(response: ReasonListResponse) : Any {
        if (response.isSuccess) {
            var data: ArrayList<Reason>? = response.data
            val existingDialog: Fragment? = fragment.drawerActivity.supportFragmentManager
                .findFragmentByTag("CreateTripPauseDialog") as CreateTripPauseDialog?
            // Only show the dialog when it is not already on screen
            if (existingDialog == null || !existingDialog.isVisible) {
                if (data == null) {
                    // A null list becomes an empty one, so the dialog still opens, with no
                    // reasons.
                    data = ArrayList()
                }
                // With no trip details or trip, null is passed as the back-to-back value.
                val serviceBackToBack = fragment.tripDetails?.trip?.serviceBackToBack
                val dialog = CreateTripPauseDialog.newInstance(
                    data, serviceBackToBack,
                    { reason ->
                        fragment.drawerActivity.mainDrawerViewModel.sendTripPauseRequest(
                            reason, fragment.drawerActivity.mainDrawerViewModel.currentLocation
                        )
                    }
                )
                // The dialog is always built, but it is shown only while the fragment is attached
                // and the app is in the foreground; otherwise it is dropped.
                if (fragment.isAdded && fragment.drawerActivity.appForeground) {
                    dialog.show(fragment.drawerActivity.supportFragmentManager, "CreateTripPauseDialog")
                }
            }
        }
        return Unit
    }
}
