// ChallengeFragment members used here are internal to the Stripe 3DS2 SDK
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package com.lorrorel.provider.fragments

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.pause.components.PauseTypeSelectionDialog
import com.stripe.android.stripe3ds2.views.ChallengeFragment

/**
 * One click listener serves three fragment types, and lambdaId decides which cast and action
 * apply.
 */
class MapFragmentExternalSyntheticLambda14(
    val fragment: Fragment,
    val lambdaId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (lambdaId) {
            0 -> {
                val drawerActivity = (fragment as MapFragment).drawerActivity
                val intent = Intent(drawerActivity, NotificationCenterActivity::class.java)
                // The default init runs first, so the data and action copied below replace
                // whatever it put in those two fields.
                MapFragmentLaunchActivityDefaultInit.invoke(intent)
                // The launching deep link is forwarded as it came; without one the new intent's
                // data is null.
                intent.data = drawerActivity.intent.data
                intent.action = drawerActivity.intent.action
                drawerActivity.startActivityForResult(intent, -1, null)
            }
            1 -> {
                val dialog = fragment as PauseTypeSelectionDialog
                // The detail callback runs before dismiss, so the dialog is still showing when it
                // executes.
                dialog.onClickViewDetail.invoke()
                dialog.dismiss()
            }
            else -> {
                val challengeFragment = fragment as ChallengeFragment
                // Submit forwards the fragment's current challenge action to its view model.
                challengeFragment.viewModel.onSubmitClicked(challengeFragment.challengeAction)
            }
        }
    }
}
