/*
 * Runs one of three closing actions on the activity in target, chosen by classId. Branch 0 opens
 * wallet history before finishing the top-up screen, and branch 1 finishes the voice screen. Any
 * other id shows the generic something-went-wrong text through the pause request view model.
 */
package com.lorrorel.payment.topup

import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.pause.pause_request.PauseRequestActivity

// Several merged lambdas; classId selects which one runs.
class TopUpActivityExternalSyntheticLambda32(
    @JvmField val target: BaseActivity,
    @JvmField val classId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0 -> {
                val activity = target as TopUpActivity
                activity.lorrorelNavigation.goToWalletHistory()
                activity.finishAfterTransition()
            }
            1 -> (target as VoiceActivity).finishAfterTransition()
            else -> {
                val activity = target as PauseRequestActivity
                val pauseRequestViewModel = activity.pauseRequestViewModel
                val message = activity.getString(com.lorrorel.core.R.string.something_went_wrong)
                pauseRequestViewModel.showErrorMsg(message)
            }
        }
    }
}
