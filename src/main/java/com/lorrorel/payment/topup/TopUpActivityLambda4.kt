/*
 * One click listener class serves three screens. Kind 0 goes back through TopUpActivity's
 * dispatcher, 1 sets a face rating of 4 and any other kind closes a trip dialog and runs its call
 * action. `holder` is typed only as a Hilt component holder, so each branch casts it.
 */
package com.lorrorel.payment.topup

import android.view.View
import com.lorrorel.feedback.component.FaceRatingView
import com.lorrorel.provider.dialogs.TripAddressAndUserDetailDialog
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Shared click listener; [kind] selects which action runs on [holder].
 */
class TopUpActivityLambda4(
    @JvmField val holder: GeneratedComponentManagerHolder,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Going through the dispatcher runs any registered back callbacks instead of finishing
            // the activity directly.
            0 -> (holder as TopUpActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (holder as FaceRatingView).setRating(4, true)
            else -> {
                val dialog = holder as TripAddressAndUserDetailDialog
                // The dialog is dismissed before onClickCall runs, so the call action starts with
                // the dialog already closing.
                dialog.dismiss()
                dialog.onClickCall.invoke()
            }
        }
    }
}
