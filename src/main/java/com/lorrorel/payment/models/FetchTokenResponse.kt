package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * token is null when the reply has no "token" field; status fields come from BaseResponse.
 */
data class FetchTokenResponse(
    @SerializedName("token")
    val token: Token? = null
) : BaseResponse()
