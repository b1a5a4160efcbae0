/*
 * Gson model for the top-up config reply; topUp is null when absent.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class EasyAmountResponse(

    @SerializedName("top_up")
    val topUp: List<TopUpAmountItem>? = null

) : BaseResponse()
