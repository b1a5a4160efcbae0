/*
 * A response that carries a card setup intent's client secret and extends BaseResponse.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class SetupIntentCardResponse(
    @SerializedName("client_secret")
    val clientSecret: String? = null
) : BaseResponse()
