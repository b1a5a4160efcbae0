/*
 * A click listener whose caseId picks the action: 0 and 1 trigger back navigation on a
 * ChatActivity or a TermsActivity, and any other value treats the receiver as a
 * ConfirmPaymentReceivedDialog.
 */
package com.lorrorel.communication.chat

import android.view.View
import com.lorrorel.provider.activities.TermsActivity
import com.lorrorel.provider.dialogs.ConfirmPaymentReceivedDialog

class ChatActivityExternalSyntheticLambda0(val receiver: Any?, val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val target = receiver
        when (caseId) {
            0 -> (target as ChatActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as TermsActivity).onBackPressedDispatcher.onBackPressed()
            else -> {
                val confirmPaymentReceivedDialog = target as ConfirmPaymentReceivedDialog
                // The yes callback runs before the dialog is dismissed.
                confirmPaymentReceivedDialog.onClickYes.invoke()
                confirmPaymentReceivedDialog.dismiss()
            }
        }
    }
}
