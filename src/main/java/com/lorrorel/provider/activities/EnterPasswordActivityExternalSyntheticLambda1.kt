/*
 * A single click handler picks one of three jobs by classId, and target must be the type that job
 * expects, or the cast throws ClassCastException. The token-dialog job scans the dialog's field
 * rows in layout order. It checks each masked field against the dialog's requiredParams and keeps
 * trimmed values keyed by tag. It stops at the first failing field and leaves the dialog open with
 * an error on that field. Only when every field passes is the dialog dismissed and the map handed
 * to onClickEnable.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.lorrorel.payment.R
import com.lorrorel.payment.components.CustomCreateTokenDialog
import com.lorrorel.payment.components.maskededittext.MaskedEditText
import com.lorrorel.payment.databinding.DialogCreateTokenBinding
import com.lorrorel.provider.dialogs.ConfirmPaymentReceivedDialog

/**
 * Shared click listener: 0 requests a password-reset OTP, 1 validates and submits the
 * token dialog fields, otherwise opens the change screen for a cash payment.
 */
class EnterPasswordActivityExternalSyntheticLambda1(
    val target: Any,
    val classId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val activity = target as EnterPasswordActivity
                // These are the same steps as the activity's own forgot-password listener, and the
                // activity's OTP handling enables the link again.
                activity.binding.tvForgetPassword.isEnabled = false
                activity.enterPasswordViewModel.callGetOtpApi(activity.driver)
            }
            1 -> {
                val dialog = target as CustomCreateTokenDialog
                val llRequiredParams = (dialog.binding as DialogCreateTokenBinding).llRequiredParams
                val map = HashMap<String, String>()
                // Only MaskedEditText children of ConstraintLayout rows are read. Other views are
                // skipped and add nothing to the map.
                for (row in llRequiredParams.children) {
                    if (row is ConstraintLayout) {
                        for (field in row.children) {
                            if (field is MaskedEditText) {
                                // The tag names the parameter and becomes the map key. params is
                                // null when no required param has that name.
                                val name = field.tag?.toString() ?: ""
                                val params = dialog.requiredParams.firstOrNull { it.name == name }
                                // A "phone" field is always required, whatever its optional flag
                                // says.
                                if (name == "phone") {
                                    if (TextUtils.isEmpty(field.text.toString().trim())) {
                                        field.requestFocus()
                                        field.error = dialog.getString(R.string.msg_required_field, field.hint)
                                        // Returning here leaves the dialog open with just this one
                                        // field marked.
                                        return
                                    }
                                    field.error = null
                                    map[name] = field.text.toString().trim()
                                } else {
                                    // An empty field fails only if it matches a param that is not
                                    // optional. An empty optional or unmatched field passes and is
                                    // stored as empty text.
                                    if (TextUtils.isEmpty(field.text.toString().trim()) &&
                                        params != null && !params.optional
                                    ) {
                                        field.requestFocus()
                                        field.error = dialog.getString(R.string.msg_required_field, field.hint)
                                        return
                                    }
                                    field.error = null
                                    // type is null for an unmatched field, so neither length check
                                    // runs.
                                    val type = params?.type
                                    if (type == "custom") {
                                        // custom fields must fill the whole mask
                                        val maskString = field.maskString
                                        // The trimmed text must be exactly as long as the mask.
                                        // For a 9-character maskString, 9 characters pass and 4
                                        // fail, unless the param is optional.
                                        if ((maskString == null ||
                                                field.text.toString().trim().length != maskString.length) &&
                                            !params!!.optional
                                        ) {
                                            field.requestFocus()
                                            field.error = dialog.getString(R.string.msg_required_field, field.hint)
                                            return
                                        }
                                    } else if (type == "integer" &&
                                        field.text.toString().trim().length != params!!.limit &&
                                        !params.optional
                                    ) {
                                        // An integer field must have exactly limit characters.
                                        // With limit 4, "123" fails while "1234" passes.
                                        field.requestFocus()
                                        field.error = dialog.getString(R.string.msg_required_field, field.hint)
                                        return
                                    }
                                    map[name] = field.text.toString().trim()
                                }
                            }
                        }
                    }
                }
                // The dialog is dismissed before the callback runs, and the callback receives the
                // complete map.
                dialog.dismiss()
                @Suppress("UNCHECKED_CAST")
                (dialog.onClickEnable as (Any?) -> Any?).invoke(map)
            }
            else -> {
                val dialog = target as ConfirmPaymentReceivedDialog
                val intent = Intent(dialog.requireActivity(), GiveChangeActivity::class.java)
                // The total and currency are null when the invoice or its trip is missing.
                intent.putExtra("total", dialog.invoiceDetailsResponse?.trip?.cashPayment)
                intent.putExtra("currency_sign", dialog.invoiceDetailsResponse?.trip?.currency)
                // Launching through the dialog's result launcher sends the change screen's result
                // back to the dialog's registered callback.
                dialog.activityResultForChange.launch(intent)
            }
        }
    }
}
