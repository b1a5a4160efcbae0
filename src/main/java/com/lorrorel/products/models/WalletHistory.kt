/*
 * Carries one wallet history record parsed from JSON, with Gson filling each property from the
 * snake_case key named in its @SerializedName annotation.
 */
package com.lorrorel.products.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the JSON keep these defaults.
 */
data class WalletHistory(
    @SerializedName("created_at")
    val createdAt: Date? = Date(),
    @SerializedName("wallet_status")
    val walletStatus: Int = 0,
    @SerializedName("added_wallet")
    val addedWallet: Double = 0.0,
    @SerializedName("total_wallet_amount")
    val totalWalletAmount: Double = 0.0,
    @SerializedName("tmoney_status")
    val tmoneyStatus: Int = 0,
    @SerializedName("withdrawal_status")
    val withdrawStatus: Int = 0,
    @SerializedName("paygate_global_status")
    val paygateGlobalStatus : Int =0,
    @SerializedName("transaction_type")
    val transactionType : Int =0,
    @SerializedName("referral_status")
    val referralStatus : Int =0,
    @SerializedName("_id")
    val id:String?= null,
    @SerializedName("wallet_description")
    val walletDescription:String?= null
)
