/*
 * Result of a pay-payment call, parsed from JSON by Gson as a subclass of ResponseGeneric. It
 * carries the wallet balance, the amount added, the transaction state and identifiers, and
 * payment-intent data such as a client secret.
 */
package com.lorrorel.provider.models.payPaymentResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

/**
 * Unlike the invoice models this class is not Parcelable, and the JSON key callback fills
 * isPending rather than a field named callback.
 */
data class PayPaymentResponse(
    @SerializedName("wallet") val wallet: Double = 0.0,
    @SerializedName("added_wallet_amount") val addedWalletAmount: Double = 0.0,
    @SerializedName("top_up_ussd") val topUpUSSD: String? = null,
    @SerializedName("transaction_status") val transactionStatus: Int = 0,
    @SerializedName("transaction_id") val transactionId: String? = "",
    @SerializedName("client_secret") val clientSecret: String? = "",
    @SerializedName("payment_method_id") val paymentMethodId: String? = "",
    @SerializedName("payment_pending") val paymentPending: Boolean = false,
    @SerializedName("payment_intent_id") val paymentIntentId: String? = "",
    @SerializedName("error_message") val errorMessage: String? = "",
    @SerializedName("callback") val isPending: Boolean= false
) : ResponseGeneric()
