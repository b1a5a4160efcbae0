/*
 * Routes a click by classId: for 0 it prepares a trip cancellation on a TripFragment and asks the
 * drawer view model for reasons, and for 1 or any other value it dismisses a dialog.
 */
package com.lorrorel.provider.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.lorrorel.bonus.detailscreen.CampaignConditionsDialog
import com.lorrorel.provider.dialogs.FriendsAndFamilyInfoDialog

class TripFragmentActionClickListener(private val fragment: Fragment, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                (fragment as TripFragment).cancelTripId = fragment.tripDetails?.trip?.id
                fragment.drawerActivity.mainDrawerViewModel.getReasons(
                    fragment.tripDetails?.trip?.cityId, fragment.tripDetails?.trip
                        ?.serviceTypeId, 3
                )
            }

            1 -> {
                (fragment as CampaignConditionsDialog).dismiss()
            }

            else -> (fragment as FriendsAndFamilyInfoDialog).dismiss()
        }
    }
}
