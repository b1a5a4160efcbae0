/*
 * Gson maps the confirmation reply's transaction_id key into transactionId on a ResponseGeneric
 * subclass.
 */
package com.lorrorel.provider.models.paymentConfirmResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

data class PaymentConfirmResponse(
    @SerializedName("transaction_id")
    val transactionId: String? = "",
): ResponseGeneric()
