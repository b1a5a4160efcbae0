/*
 * Holds one wallet history entry parsed by Gson, with each property filled from the JSON key in
 * its annotation. Every property has a default, so a key missing from the response keeps that
 * default.
 */
package com.lorrorel.provider.models.WalletHistoryResponse

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * `date` has no annotation, so Gson matches it by its own name, and being a `var` it can be set
 * after parsing.
 */
data class WalletItem(

    @SerializedName("tmoney_status")
    val tMoneyStatus: Int = 0,

    @SerializedName("created_at")
    val createdAt: Date? = Date(),


    @SerializedName("wallet_status")
    val walletStatus: Int = 0,

    @SerializedName("added_wallet")
    val addedWallet: Double = 0.0,

    @SerializedName("total_wallet_amount")
    val totalWalletAmount: Double = 0.0,

    @SerializedName("withdrawal_status")
    val withdrawStatus: Int = 0,

    @SerializedName("paygate_global_status")
    val paygateGlobalStatus: Int = 0,

    @SerializedName("transaction_type")
    val transactionType: Int = 0,

    @SerializedName("referral_status")
    val referralStatus: Int = 0,


    @SerializedName("_id")
    val id: String? = null,


    @SerializedName("wallet_description")
    val walletDescription: String? = null,

    var date: String? = null,

    )
