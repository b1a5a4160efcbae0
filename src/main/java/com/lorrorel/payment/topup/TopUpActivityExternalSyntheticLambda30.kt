/*
 * Dials the stored USSD code on the top-up activity, passing "0" as the second argument.
 */
package com.lorrorel.payment.topup

class TopUpActivityExternalSyntheticLambda30(
    @JvmField val `f$0`: TopUpActivity,
    @JvmField val `f$1`: String
) : Function0<Unit> {

    override fun invoke() {
        `f$0`.dialUssdCode(`f$1`, "0")
    }
}
