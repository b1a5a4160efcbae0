/*
 * Models the JSON reply to a wallet payment as Gson fills it: the wallet balance and the amounts
 * added or withdrawn, a top-up USSD string, the transaction record, the payment intent id, method
 * id and client secret, and pending and commission flags, with the shared fields inherited from
 * BaseResponse.
 */
package com.lorrorel.payment.topup

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * and a key absent from the JSON keeps its default here. The JSON key callback fills isPending,
 * which is separate from payment_pending.
 */
data class PayPaymentResponse(

    @SerializedName("wallet")
    val wallet: Double = 0.0,

    @SerializedName("added_wallet_amount")
    val addedWalletAmount: Double = 0.0,

    @SerializedName("withdraw_wallet_amount")
    val withdrawWalletAmount: Double = 0.0,

    @SerializedName("top_up_ussd")
    val topUpUSSD: String? = null,

    @SerializedName("transaction_status")
    val transactionStatus: Int = 0,

    @SerializedName("transaction_id")
    val transactionId: String? = "",

    @SerializedName("transaction_date")
    val transactionDate: Date? = null,

    @SerializedName("transaction_unique_id")
    val transactionUniqueId: String? = null,


    @SerializedName("client_secret")
    val clientSecret: String? = "",

    @SerializedName("payment_method_id")
    val paymentMethodId: String? = "",

    @SerializedName("payment_pending")
    val paymentPending: Boolean = false,


    @SerializedName("payment_intent_id")
    val paymentIntentId: String? = "",


    @SerializedName("callback")
    val isPending: Boolean = false,
    @SerializedName("is_commission_wallet_request")
    val isCommissionWalletRequest: Boolean? = null,
    @SerializedName("filter_withdraw_info")
    val filterWithdrawInfo: String? = null


) : BaseResponse()
