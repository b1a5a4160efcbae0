/*
 * Handles a click with one of five actions chosen by $r8$classId: back navigation on two
 * activities, setting a face rating, toggling the main drawer, or dismissing a trip detail dialog.
 * The clicked view is ignored, and all state comes from f$0, cast per branch.
 */
package com.lorrorel.payment.topup

import android.view.Gravity
import android.view.View
import com.lorrorel.bonus.earning.BonusEarningsActivity
import com.lorrorel.feedback.component.FaceRatingView
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.dialogs.TripAddressAndUserDetailDialog
import dagger.hilt.internal.GeneratedComponentManagerHolder

// Several merged click listeners; `$r8$classId` selects which one runs.
class TopUpActivityExternalSyntheticLambda3(
    @JvmField val `f$0`: GeneratedComponentManagerHolder,
    @JvmField val `$r8$classId`: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (`$r8$classId`) {
            0 -> (`f$0` as TopUpActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (`f$0` as BonusEarningsActivity).onBackPressedDispatcher.onBackPressed()
            2 -> (`f$0` as FaceRatingView).setRating(3, true)
            3 -> {
                val activity = `f$0` as MainDrawerActivity
                // isDrawerVisible is also true while the drawer is partly open, so a half-open
                // drawer is closed rather than opened.
                if (activity.binding.drawerLayout.isDrawerVisible(Gravity.START)) {
                    activity.binding.drawerLayout.closeDrawer(Gravity.START)
                } else {
                    activity.binding.drawerLayout.openDrawer(Gravity.START)
                }
            }
            else -> (`f$0` as TripAddressAndUserDetailDialog).dismiss()
        }
    }
}
