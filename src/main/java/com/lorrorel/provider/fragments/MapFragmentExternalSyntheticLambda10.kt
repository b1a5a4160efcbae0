/*
 * Several unrelated callbacks share one function type, and lambdaId chooses which runs. Target is
 * the object the branch acts on, and input is cast to the type that branch expects. Id 0 toggles
 * the slow-internet dialog on a MapFragment, 1 passes scanned barcodes to a ScanCodeAnalyzer, and
 * 2 opens a support ticket request for a product payment. Any other id passes a Long to a chat
 * callback. Every branch returns Unit, and a target or input of the wrong type throws
 * ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package com.lorrorel.provider.fragments

import com.google.mlkit.vision.barcode.common.Barcode
import com.lorrorel.communication.chat.ChatActivityExternalSyntheticLambda7
import com.lorrorel.core.components.qrcode.ScanCodeAnalyzer
import com.lorrorel.payment.product.ProductPaymentActivity
import com.lorrorel.payment.topup.PaymentDetails

class MapFragmentExternalSyntheticLambda10(
    val target: Any?,
    val lambdaId: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val booleanValue = input as Boolean
                val fragment = target as MapFragment
                if (booleanValue) {
                    fragment.drawerActivity.openSlowInternetDialog()
                } else {
                    fragment.drawerActivity.closeSlowInternetDialog()
                }
                return Unit
            }
            1 -> {
                val list = input as List<Barcode>
                // An empty list does nothing. Each matching barcode fires its own listener call
                // and beep, so two matches in one list give two beeps.
                if (!list.isEmpty()) {
                    for (barcode in list) {
                        // Only barcodes of value type 7 are forwarded to the listener
                        if (barcode.valueType == 7) {
                            // If rawValue is null, toString yields the text "null", which is then
                            // passed on as the code.
                            val code = barcode.rawValue.toString()
                            val analyzer = target as ScanCodeAnalyzer
                            analyzer.onScancodeListener.onBackCode(code)
                            analyzer.audioUtil.playBeepSoundAndVibrate()
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val details = input as PaymentDetails
                val activity = target as ProductPaymentActivity
                val lorrorelNavigation = activity.lorrorelNavigation
                // The subject is the string resource with the transaction number filled into its
                // placeholder.
                val subject = activity.getString(
                    com.lorrorel.payment.R.string.zendesk_subject_transaction,
                    details.transactionNumber
                )
                val countryName = activity.preferenceHelper.getCountryName()
                lorrorelNavigation.goToZendeskRequestTicket(
                    subject,
                    listOf("Driver", countryName ?: "")
                )
                return Unit
            }
            else -> {
                // Every lambdaId outside 0 to 2 lands here, so the target must then be the chat
                // callback and the input a Long.
                val millis = input as Long
                (target as ChatActivityExternalSyntheticLambda7).invoke(millis)
                return Unit
            }
        }
    }
}
