/*
 * Gson maps the JSON "tokens" array into a nullable list of Token, extending ResponseGeneric.
 */
package com.lorrorel.provider.models.tokenListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

import java.util.ArrayList

data class TokenListResponse(
    @SerializedName("tokens")
    val tokens: ArrayList<Token>? = null
):ResponseGeneric()
