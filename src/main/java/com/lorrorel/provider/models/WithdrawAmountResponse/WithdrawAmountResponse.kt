/*
 * Wraps a withdrawal response: a success flag, an optional error code, and the nested withdrawal
 * limits.
 */
package com.lorrorel.provider.models.WithdrawAmountResponse

import com.google.gson.annotations.SerializedName

data class WithdrawAmountResponse(
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("withdrawal_detail") val withdrawalDetail: WithdrawalDetail? = null
)
