/*
 * Gson response extending BaseResponse that carries optional Earnings from the "earnings" key.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class DailyPaymentResponse(
    @SerializedName("earnings")
    val earnings: Earnings? = null
) : BaseResponse()
