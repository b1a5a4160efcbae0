package com.lorrorel.payment.topup

import android.content.Intent
import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity
import com.lorrorel.core.base.BaseActivity

// Several merged lambdas; classId selects which one runs.
class TopUpActivityExternalSyntheticLambda33(
    @JvmField val target: BaseActivity,
    @JvmField val classId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0 -> (target as TopUpActivity).finishAfterTransition()
            else -> {
                val activity = target as UpComingCompetitionListActivity
                val intent = Intent(activity, UpComingCompetitionListActivity::class.java)
                // Relaunch with the deep link as it came and the same action
                intent.data = activity.intent.data
                // The new intent keeps the original action, so the relaunch handles it the same
                // way.
                intent.action = activity.intent.action
                // A negative request code means no result is delivered back, as with
                // startActivity.
                activity.startActivityForResult(intent, -1, null)
            }
        }
    }
}
