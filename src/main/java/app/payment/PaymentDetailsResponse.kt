/*
 * Pairs an optional Payment with an optional Payee as a BaseResponse subtype, with equality and
 * hashing based on just these two fields.
 */
package app.payment

import app.model2.BaseResponse
import kg.c_2

data class PaymentDetailsResponse(
    @c_2("payment")
    val payment: Payment? = null,
    @c_2("payee")
    var payee: Payee? = null
) : BaseResponse() {
    /**
     * super.equals is never called, so anything inherited from BaseResponse plays no part in
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentDetailsResponse) return false

        if (payment != other.payment) return false
        if (payee != other.payee) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payment?.hashCode() ?: 0
        result = 31 * result + (payee?.hashCode() ?: 0)
        return result
    }
}
