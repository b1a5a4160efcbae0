package com.lorrorel.payment.topup

import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.pause.pause_request.PauseRequestActivity

// Several merged lambdas; `$r8$classId` selects which one runs.
class TopUpActivityExternalSyntheticLambda32(
    @JvmField val `f$0`: BaseActivity,
    @JvmField val `$r8$classId`: Int
) : Function0<Unit> {

    override fun invoke() {
        when (`$r8$classId`) {
            0 -> {
                val activity = `f$0` as TopUpActivity
                // Navigation is started before finishing, so the history screen opens as this one
                // closes.
                activity.lorrorelNavigation.goToWalletHistory()
                activity.finishAfterTransition()
            }
            1 -> (`f$0` as VoiceActivity).finishAfterTransition()
            else -> {
                val activity = `f$0` as PauseRequestActivity
                val pauseRequestViewModel = activity.pauseRequestViewModel
                val message = activity.getString(com.lorrorel.core.R.string.something_went_wrong)
                // A generic message is shown, carrying no detail of the cause.
                pauseRequestViewModel.showErrorMsg(message)
            }
        }
    }
}
