/*
 * Wraps the token list read from the JSON key tokens; it stays null when that key is absent.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

import java.util.ArrayList

data class TokenListResponse(
    @SerializedName(value = "tokens") val tokens: ArrayList<Token>? = null
) : BaseResponse()
