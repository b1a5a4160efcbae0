/*
 * Gson model for the reply after adding a payment token. It reuses the shared Token type, and
 * "token" stays null when absent.
 */
package com.lorrorel.provider.models.addPaymentTokenResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.tokenListResponse.Token

@Keep
data class AddPaymentTokenResponse(

	@SerializedName("token")
	val token: Token? = null
) : ResponseGeneric()
