/*
 * Runs or evaluates one of five actions on the stored target, chosen by classId. Only id 0 has a
 * side effect, showing an error through the top-up view model. The others read values from a
 * fragment or Stripe objects and return them. Ids above 3 and negative ids cast the target to
 * StripeActivity.
 */
package com.lorrorel.payment.topup

import androidx.fragment.app.Fragment
import com.lorrorel.payment.R
import com.stripe.android.databinding.StripeActivityBinding
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.PaymentSheetContractV2
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.view.StripeActivity

// Shared no-argument callback; classId selects which action runs on target.
class TopUpActivityLambda18(
    val target: Any,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val self = target
        when (classId) {
            0 -> {
                val activity: TopUpActivity = self as TopUpActivity
                activity.getTopUpViewModel().showErrorMsg(activity.getString(R.string.error_permission_deny_for_dial_ussd_code))
                return Unit
            }
            1 -> {
                val fragment: Fragment = self as Fragment
                // Returns null when the fragment has no activity or the activity has no window.
                // Otherwise the status bar colour is returned as a boxed Int.
                return fragment.activity?.window?.statusBarColor
            }
            2 -> {
                return PaymentSheetContractV2.Args.fromIntent((self as PaymentSheetActivity).intent)
            }
            3 -> {
                // Reports the navigation handler's canGoBack value without changing navigation.
                return (self as BaseSheetViewModel<*>).navigationHandler.canGoBack
            }
            else -> {
                // The cast of viewBinding throws if the activity holds a binding of another type.
                return ((self as StripeActivity).viewBinding as StripeActivityBinding).progressBar
            }
        }
    }
}
