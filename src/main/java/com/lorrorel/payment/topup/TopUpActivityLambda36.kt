/*
 * Five no-argument actions are selected by `kind`. Kind 0 deletes the top-up token, 1 creates and
 * returns a voice broadcast receiver, 2 closes the sign-in task and 3 restarts the trip status
 * check as the retry for TopUpActivityLambda35 kind 2. Any other kind sends OnConfirmPressed to a
 * one-argument callback.
 */
package com.lorrorel.payment.topup

import com.lorrorel.communication.call.service.VoiceCallingService
import com.lorrorel.provider.activities.SignInActivity
import com.lorrorel.provider.fragments.TripFragment
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction

/**
 * Shared no-argument callback; [kind] selects which action runs on [target].
 */
class TopUpActivityLambda36(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val topUpActivity = target as TopUpActivity
                // The token passed here is the one TopUpActivityLambda6 kind 0 stores after a
                // fetch, and it may be null.
                topUpActivity.topUpViewModel.deleteToken(topUpActivity.token)
                return Unit
            }
            // Each call constructs a new inner receiver bound to this service and returns it to
            // the caller.
            1 -> return (target as VoiceCallingService).VoiceBroadcastReceiver()
            2 -> {
                (target as SignInActivity).finishAffinity()
                return Unit
            }
            3 -> {
                val tripFragment = target as TripFragment
                // If the fragment was detached or the app left the foreground before retry was
                // pressed, the press does nothing.
                if (tripFragment.isAdded && tripFragment.drawerActivity.appForeground) {
                    tripFragment.drawerActivity.mainDrawerViewModel.startCheckTripStatus(tripFragment.preferenceHelper.tripId)
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Any?>).invoke(BacsMandateConfirmationViewAction.OnConfirmPressed)
                return Unit
            }
        }
    }
}
