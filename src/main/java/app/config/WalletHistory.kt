package app.config

import java.util.Date
import kg.c_2

/**
 * Convert JSON to data class
 */
data class WalletHistory(
    @c_2("created_at")
    val createdAt: Date? = Date(),
    @c_2("wallet_status")
    val walletStatus: Int = 0,
    @c_2("added_wallet")
    val addedWallet: Double = 0.0,
    @c_2("total_wallet_amount")
    val totalWalletAmount: Double = 0.0,
    @c_2("tmoney_status")
    val tmoneyStatus: Int = 0,
    @c_2("withdrawal_status")
    val withdrawStatus: Int = 0,
    @c_2("paygate_global_status")
    val paygateGlobalStatus: Int = 0,
    @c_2("transaction_type")
    val transactionType: Int = 0,
    @c_2("referral_status")
    val referralStatus: Int = 0,
    @c_2("_id")
    val id: String? = null,
    @c_2("wallet_description")
    val walletDescription: String? = null
)
