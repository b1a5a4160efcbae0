/*
 * A reply that carries a mutable ArrayList of tokens alongside the fields BaseResponse supplies.
 */
package app.token

import java.util.ArrayList

import app.model2.BaseResponse

import com.google.gson.annotations.SerializedName

data class TokenListResponse
    (
    @SerializedName("tokens")
    val tokens: ArrayList<Token>? = null
) : BaseResponse()
