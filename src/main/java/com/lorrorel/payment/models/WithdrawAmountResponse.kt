/*
 * Carries the withdrawal details from the JSON key withdrawal_detail, null when absent, in a type
 * extending BaseResponse.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class WithdrawAmountResponse(
    @SerializedName(value = "withdrawal_detail") val withdrawalAmountItem: WithdrawalAmountItem? = null
) : BaseResponse()
