/*
 * Gson fills both the payment and a separate top-level payee into this ResponseGeneric subclass.
 */
package com.lorrorel.provider.models.paymentDetailsResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

data class PaymentDetailsResponse(
    @SerializedName("payment")
    val payment: Payment? = null,
    @SerializedName("payee")
    var payee: Payee? = null
) : ResponseGeneric()
