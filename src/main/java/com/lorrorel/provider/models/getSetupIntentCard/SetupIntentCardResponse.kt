/*
 * Gson model for a card setup reply. A missing "client_secret" leaves an empty string, but an
 * explicit JSON null still gives null.
 */
package com.lorrorel.provider.models.getSetupIntentCard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

@Keep
data class SetupIntentCardResponse(
	@SerializedName("client_secret")
	val clientSecret: String? = ""
) : ResponseGeneric()
