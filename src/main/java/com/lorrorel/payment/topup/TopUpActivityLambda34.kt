/*
 * Four unrelated no-argument actions share this one Function0 class. The `kind` passed at
 * construction picks the branch, and `target` is cast to the type that branch needs, so a
 * mismatched pair throws ClassCastException. Every branch returns Unit.
 */
package com.lorrorel.payment.topup

import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

/**
 * Shared no-argument callback; [kind] selects which action runs on [target].
 */
class TopUpActivityLambda34(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val topUpActivity = target as TopUpActivity
                // Navigation to wallet history is requested first, and then the top-up screen
                // closes with its exit transition.
                topUpActivity.lorrorelNavigation.goToWalletHistory()
                topUpActivity.finishAfterTransition()
                return Unit
            }
            1 -> {
                val upComingCompetitionListActivity = target as UpComingCompetitionListActivity
                // The error layout is shown, the adapter is detached so no stale sections stay on
                // screen, and the pull-to-refresh spinner is stopped.
                upComingCompetitionListActivity.binding.layoutError.show()
                upComingCompetitionListActivity.binding.rcvSections.adapter = null
                upComingCompetitionListActivity.binding.swpRefresh.isRefreshing = false
                return Unit
            }
            2 -> {
                (target as BaseSheetViewModel).updateSelection(null)
                return Unit
            }
            else -> {
                (target as Function0<*>).invoke()
                // Any kind other than 0 to 2 treats `target` as a plain no-argument function,
                // forwards the call and discards its result.
                return Unit
            }
        }
    }
}
