/*
 * Wraps one of several unrelated calls as a no-argument function object, and classId picks which
 * call invoke runs. Each branch casts target to the type that call needs.
 */
package com.lorrorel.provider.fragments

import androidx.compose.runtime.MutableState

import com.lorrorel.provider.activities.AddDocumentDetailActivity
import com.stripe.android.auth.PaymentBrowserAuthContract
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt
import com.stripe.android.view.PaymentAuthWebViewActivity

class TripFragmentAction(
    private val target: Any?,
    private val classId: Int,
) : () -> Any? {
    @OptIn(ExperimentalUnsignedTypes::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when(classId) {
        0 -> { (target as TripFragment).chatWithUser(false) }
        1 -> {
            val activity = target as AddDocumentDetailActivity
            activity.documentViewModel.showErrorMsg(
                activity.getString(com.lorrorel.core.R.string.something_went_wrong))
        }
        2 -> USBankAccountFormKt.`_access$AccountDetailsForm$lambda$30`(target as MutableState<Boolean>, true)
        3 -> PaymentBrowserAuthContract.parseArgs((target as PaymentAuthWebViewActivity).intent)
        else -> (target as IntArray).asUIntArray().iterator()
    }

}
