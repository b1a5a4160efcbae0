/*
 * Carries the wallet balance, currency sign and history entries read by Gson, on top of
 * BaseResponse; hasMore takes the has_more flag and is false when absent.
 */
package com.lorrorel.provider.models.WalletHistoryResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class WalletHistoryResponse(

    @SerializedName("wallet")
    val wallet: Double = 0.0,

    @SerializedName("currencysign")
    val currencysign: String? = null,

    @SerializedName("wallet_history")
    val walletHistory: List<WalletItem>? = null,

    @SerializedName("has_more")
    val hasMore: Boolean = false

) : BaseResponse()
