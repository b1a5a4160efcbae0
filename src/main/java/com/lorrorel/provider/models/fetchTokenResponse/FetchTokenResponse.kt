/*
 * Gson model for a fetched payment token. It uses the same Token type as the add-token reply, so
 * both parse alike.
 */
package com.lorrorel.provider.models.fetchTokenResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.tokenListResponse.Token

@Keep
data class FetchTokenResponse(
	@SerializedName("token")
	val token: Token? = null
) : ResponseGeneric()
