/*
 * Holds the same kind of id-switched callback as the neighbouring lambda classes, with different
 * actions for some ids. Id 1 answers the next trip with code 0 instead of 1, and the fallback
 * branch picks Link instead of Google Pay. Id 2 puts the wallet history screen into its error
 * state. Any id other than 0 to 3 reaches the else branch and is treated as a
 * PaymentOptionsViewModel. A target of the wrong type throws ClassCastException on invoke.
 */
package com.lorrorel.payment.topup

import com.lorrorel.payment.R
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.WalletHistoryActivity
import com.lorrorel.provider.fragments.TripFragment
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.model.PaymentSelection

// Shared no-argument callback; classId selects which action runs on target.
class TopUpActivityLambda15(
    val target: Any,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val self = target
        when (classId) {
            0 -> {
                val activity: TopUpActivity = self as TopUpActivity
                // Shows the string resource named for a denied USSD dial permission through the
                // view model, not as a direct toast or dialog.
                activity.getTopUpViewModel().showErrorMsg(activity.getString(R.string.error_permission_deny_for_dial_ussd_code))
                return Unit
            }
            1 -> {
                val activity: MainDrawerActivity = self as MainDrawerActivity
                // Response code 0 for the next trip. A missing next trip still passes a null
                // tripId.
                activity.getMainDrawerViewModel().tripResponds(0, activity.getMainDrawerViewModel().getNextTripResponse()?.tripId, true)
                return Unit
            }
            2 -> {
                val activity: WalletHistoryActivity = self as WalletHistoryActivity
                // Stops the spinner before showing the error layout. The list adapter is left
                // attached, unlike the grouped competition case.
                activity.binding.swpRefresh.setRefreshing(false)
                activity.binding.layoutError.show()
                return Unit
            }
            3 -> {
                val fragment: TripFragment = self as TripFragment
                // Skips polling when the fragment is detached or the app is in the background. In
                // both cases it returns Unit.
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
                // Stores Link as the selection before onUserSelection is called.
                paymentOptionsViewModel.updateSelection(PaymentSelection.Link)
                paymentOptionsViewModel.onUserSelection()
                return Unit
            }
        }
    }
}
