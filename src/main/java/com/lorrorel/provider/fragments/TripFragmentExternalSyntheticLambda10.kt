/*
 * Routes one click to one of four actions picked by getter, and casts owner to the type that
 * action needs, so a getter paired with the wrong owner fails with a ClassCastException when the
 * click happens. Getter 0 toggles the trip bottom sheet, 1 closes the wallet status dialog, 2
 * opens the referral screen from the drawer, and any other value dismisses the pause-reject
 * dialog.
 */
package com.lorrorel.provider.fragments

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.promotion.referral.ReferralDisplayActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.MainDrawerActivityGoToReferralActivityInlined1
import com.lorrorel.provider.dialogs.tripPause.TripPauseRejectDialog

class TripFragmentExternalSyntheticLambda10(val owner: Any, val getter: Int) :
  View.OnClickListener {
    override fun onClick(param1View: View) {
        when (getter) {
            0 -> {
                // Toggle the bottom sheet between collapsed and expanded
                val fragment = owner as TripFragment
                // Only the two settled states are toggled; any other state, such as a sheet in the
                // middle of a drag, is left as it is.
                if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            1 -> {
                val dialog = owner as WalletPaymentStatusDialog
                dialog.dismiss()
                dialog.onClickDisable.invoke()
            }

            2 -> {
                val activity = owner as MainDrawerActivity
                activity.binding.drawerLayout.closeDrawer(8388611)
                val function = MainDrawerActivityGoToReferralActivityInlined1.INSTANCE
                val intent = Intent(activity, ReferralDisplayActivity::class.java)
                // The shared referral function gets the intent before its data and action are set,
                // so the values copied below replace any data or action that function set.
                function.invoke(intent)
                // Forward the deep link of the current intent as it came
                intent.data = activity.intent.data
                intent.action = activity.intent.action
                activity.startActivityForResult(intent, -1, null)
            }

            else -> (owner as TripPauseRejectDialog).dismiss()
        }
    }
}
