/*
 * Wraps the features array of an autocomplete reply, parsed by Gson.
 */
package com.lorrorel.core.models.autoCompleteResponse

import com.google.gson.annotations.SerializedName

data class Response(
	@field:SerializedName("features")
	val features: ArrayList<FeaturesItem>? = null
)
