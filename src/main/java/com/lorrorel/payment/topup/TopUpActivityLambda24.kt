/*
 * Handles a chosen payment method id by hiding the keyboard and showing loading, then passing the
 * token, the amount fixed at construction, the withdrawal id and the id to paymentComplete.
 */
package com.lorrorel.payment.topup

import com.lorrorel.core.extensions.hideKeyboard

class TopUpActivityLambda24(private val activity: TopUpActivity, private val amount: Double) : Function1<Any?, kotlin.Unit> {
    operator override fun invoke(paymentMethodId: Any?) {
        this.activity.hideKeyboard()
        this.activity.showLoading()
        // Throws if token is null or the argument is not a String.
        this.activity.topUpViewModel.paymentComplete(
            token = this.activity.token!!,
            cashInAmount = amount,
            withdrawalId = this.activity.withdrawalId,
            paymentMethodId = paymentMethodId as String
        )
    }
}
