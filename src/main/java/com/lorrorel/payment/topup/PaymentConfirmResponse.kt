/*
 * Models the reply to a payment confirmation: the transaction id, date and unique id plus the
 * resulting wallet figures, on top of BaseResponse.
 */
package com.lorrorel.payment.topup

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import java.util.Date

/**
 * Unlike PayPaymentResponse, wallet and addedWalletAmount default to null, so a missing amount
 * stays distinguishable from zero.
 */
data class PaymentConfirmResponse(

    @SerializedName("transaction_id")
    val transactionId: String? = "",

    @SerializedName("transaction_date")
    val transactionDate: Date? = null,

    @SerializedName("transaction_unique_id")
    val transactionUniqueId: String? = null,

    @SerializedName("wallet")
    val wallet: Double?= null,

    @SerializedName("added_wallet_amount")
    val addedWalletAmount: Double?= null,

    ) : BaseResponse()
