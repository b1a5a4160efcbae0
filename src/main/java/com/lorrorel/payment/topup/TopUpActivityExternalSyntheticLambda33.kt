package com.lorrorel.payment.topup

import android.content.Intent
import android.net.Uri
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
                // Relaunch with the decoded deep link and the same action
                val uri = if (activity.intent.data != null) {
                    // The deep link is percent-decoded once before being parsed again, for example
                    // "a%2Fb" becomes "a/b".
                    Uri.parse(Uri.decode(activity.intent.data.toString()))
                } else {
                    null
                }
                intent.data = uri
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
