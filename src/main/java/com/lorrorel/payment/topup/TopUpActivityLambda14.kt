/*
 * Groups five unrelated zero-argument actions behind one function object. invoke casts the stored
 * target to the type that classId expects and runs that action. Ids 0 to 3 each map to one screen,
 * and every other id, including negative ones, falls through to the payment options branch. If the
 * target does not match its id, the cast throws ClassCastException when invoke runs, not when the
 * object is built. Every branch returns Unit, so callers get only the side effect.
 */
package com.lorrorel.payment.topup

import com.lorrorel.champion_league.competition.GroupedCompetitionDetailActivity
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.fragments.TripFragment
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.model.PaymentSelection

// Shared no-argument callback; classId selects which action runs on target.
class TopUpActivityLambda14(
    val target: Any,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val self = target
        when (classId) {
            0 -> {
                val activity: TopUpActivity = self as TopUpActivity
                // Launches whatever intent getAppSettingsIntent builds for this activity, from the
                // activity itself.
                activity.startActivity(getAppSettingsIntent(activity))
                return Unit
            }
            1 -> {
                val activity: GroupedCompetitionDetailActivity = self as GroupedCompetitionDetailActivity
                // The three steps switch the screen into its error state: the error layout is
                // shown, the list adapter is detached so no stale sections stay visible, and the
                // refresh spinner is stopped.
                activity.binding.layoutError.show()
                activity.binding.rcvSections.adapter = null
                activity.binding.swpRefresh.isRefreshing = false
                return Unit
            }
            2 -> {
                val activity: MainDrawerActivity = self as MainDrawerActivity
                // Sends response code 1 for the next trip. If getNextTripResponse returns null,
                // the safe call passes a null tripId instead of throwing.
                activity.getMainDrawerViewModel().tripResponds(1, activity.getMainDrawerViewModel().getNextTripResponse()?.tripId, true)
                return Unit
            }
            3 -> {
                val fragment: TripFragment = self as TripFragment
                // The status check starts only when the fragment is attached and the app is in the
                // foreground. Every other combination does nothing and still returns Unit.
                if (fragment.isAdded()) {
                    if (fragment.getDrawerActivity().getAppForeground()) {
                        fragment.getDrawerActivity().getMainDrawerViewModel().startCheckTripStatus(fragment.preferenceHelper.getTripId())
                        return Unit
                    } else {
                        return Unit
                    }
                } else {
                    return Unit
                }
            }
            else -> {
                val paymentOptionsViewModel: PaymentOptionsViewModel = self as PaymentOptionsViewModel
                // Google Pay is stored as the selection first, and only then is onUserSelection
                // called.
                paymentOptionsViewModel.updateSelection(PaymentSelection.GooglePay)
                paymentOptionsViewModel.onUserSelection()
                return Unit
            }
        }
    }
}
