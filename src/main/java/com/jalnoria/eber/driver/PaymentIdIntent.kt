/*
 * Reads paymentId from the held PaymentDetails at invoke time, not at construction, and stores it
 * on the Intent as "payment_id".
 */
package com.jalnoria.eber.driver

import android.content.Intent
import p8.PaymentDetails

class PaymentIdIntent(private val payment: PaymentDetails) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putPaymentId(intent)
    }

    private fun putPaymentId(intent: Intent) {
        intent.putExtra("payment_id", payment.paymentId)
    }
}
