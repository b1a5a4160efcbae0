/*
 * Gson model for the token-creation reply; token stays null when absent.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class AddPaymentTokenResponse(

    @SerializedName("token")
    val token: Token? = null,

    ) : BaseResponse()
