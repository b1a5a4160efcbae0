package com.lorrorel.payment.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * token is null when the reply has no "token" field; status fields come from BaseResponse.
 * customer is null unless the reply carries one.
 */
data class FetchTokenResponse(
    @SerializedName("token")
    val token: Token? = null,
    @SerializedName("customer")
    val customer: JsonObject? = null,
    @SerializedName("tokens")
    val tokens: List<Token> = emptyList(),
    @SerializedName("easy_amount_response")
    val easyAmountResponse: EasyAmountResponse = EasyAmountResponse()
) : BaseResponse()
