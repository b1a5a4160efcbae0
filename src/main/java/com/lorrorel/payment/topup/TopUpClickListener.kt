package com.lorrorel.payment.topup

import android.view.View
import com.lorrorel.champion_league.competition.GroupedCompetitionDetailActivity
import com.lorrorel.provider.activities.RegisterActivity
import com.lorrorel.provider.activities.WalletHistoryActivity
import com.lorrorel.provider.dialogs.LorrorelAlertDialog

// Shared click listener: [id] selects which screen action is run on [target].
class TopUpClickListener (
    private val target: Any,
    private val id: Int
): View.OnClickListener {
    /**
     * Each branch casts target to the type its id expects, so an id paired with the wrong target
     * throws ClassCastException on click. Any id other than 0 to 3 treats target as a
     * LorrorelAlertDialog.
     */
    override fun onClick(view: View?) {
        when {
            0 == id -> {
                with((target as TopUpActivity)) {
                    // The error layout is hidden before the refetch.
                    layoutError.hide()
                    topUpViewModel.fetchToken(isWithdraw = isWithdraw)
                }
            }
            1 == id -> (target as GroupedCompetitionDetailActivity).onBackPressedDispatcher.onBackPressed()
            2 == id -> (target as RegisterActivity).onBackPressedDispatcher.onBackPressed()
            3 == id -> (target as WalletHistoryActivity).run { resetFilters() }
            else -> {
                with(target as LorrorelAlertDialog) {
                    // A null responseAlertEvent gets no flag set, and null is still passed to
                    // sendEvent.
                    responseAlertEvent.apply { this?.result = true }.also { lorrorelNavigation.sendEvent(it) }
                    dismiss()
                }
            }
        }
    }
}
