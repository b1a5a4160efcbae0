/*
 * Maps each screen status integer to a set of UI and preference changes on MainDrawerActivity.
 * Every value, including null, first calls isInvoiceVisibleForSSP(false). The nested checks then
 * select at most one branch for the values 0 to 5, and null or any other value does nothing more.
 * Branches 1 and 4 share the same reset of the custom accept dialog and trip flags before showing
 * different screens.
 */
package com.lorrorel.provider.activities

import androidx.lifecycle.Observer
import com.lorrorel.provider.fragments.TripFragment

class MainDrawerActivityScreenStatusObserver(private val mainDrawerActivity: MainDrawerActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val num = t as Int?
        mainDrawerActivity.mainDrawerViewModel.isInvoiceVisibleForSSP(false)
        // The checks test 0 to 5 in order, and each num == null test keeps null out of every
        // branch.
        if (num == null || num != 0) {
            if (num == null || num != 1) {
                if (num == null || num != 2) {
                    if (num == null || num != 3) {
                        if (num == null || num != 4) {
                            // Status 5 opens the next-trip accept dialog, while status 2 opens the
                            // custom one and also clears stored locations.
                            if (num != null && num == 5) {
                                mainDrawerActivity.closeUserCancelTripDialog()
                                mainDrawerActivity.vibratePhone()
                                mainDrawerActivity.openNextTripAcceptDialog(mainDrawerActivity.isAcceptTrip)
                            }
                        } else {
                            mainDrawerActivity.closeCustomTripAcceptDialog()
                            mainDrawerActivity.isAcceptTrip = (false)
                            mainDrawerActivity.preferenceHelper.putIsHaveTrip(true)
                            mainDrawerActivity.goToSelmeViaFragment()
                        }
                    } else {
                        // Status 3 passes the last completed destination id, or null when the view
                        // model has no trip response.
                        val tripsResponse = mainDrawerActivity.mainDrawerViewModel.tripResponse
                        mainDrawerActivity.goToInvoiceFragment(
                            if (tripsResponse != null) (tripsResponse.lastCompletedDestinationId) else null
                        )
                    }
                } else {
                    mainDrawerActivity.closeUserCancelTripDialog()
                    mainDrawerActivity.vibratePhone()
                    mainDrawerActivity.openCustomTripAcceptDialog(mainDrawerActivity.isAcceptTrip)
                    mainDrawerActivity.clearAllLocations()
                }
            } else {
                mainDrawerActivity.closeCustomTripAcceptDialog()
                mainDrawerActivity.isAcceptTrip = (false)
                mainDrawerActivity.preferenceHelper.putIsHaveTrip(true)
                // Status 1 starts the location update service only when no trip_fragment exists
                // yet, and an existing one is re-added by tag without restarting the service.
                if (mainDrawerActivity.getSupportFragmentManager()
                        .findFragmentByTag("trip_fragment") == null
                ) {
                    mainDrawerActivity.startUpdateLocationService()
                    mainDrawerActivity.addFragment(
                        TripFragment(), "trip_fragment", false
                    )
                } else {
                    mainDrawerActivity.addFragment(
                        mainDrawerActivity.getSupportFragmentManager()
                            .findFragmentByTag("trip_fragment") as TripFragment?,
                        "trip_fragment", false
                    )
                }
            }
        } else {
            mainDrawerActivity.preferenceHelper.setChatEnabled(0)
            mainDrawerActivity.preferenceHelper.setCallEnabled(0)
            mainDrawerActivity.closeCustomTripAcceptDialog()
            mainDrawerActivity.isAcceptTrip = false
            mainDrawerActivity.preferenceHelper.putIsHaveTrip(false)
            mainDrawerActivity.lorrorelNavigation.clearChatNotification()
            mainDrawerActivity.goToMapFragment()
        }
    }
}
