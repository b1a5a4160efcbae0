/*
 * Top-level autocomplete reply: a nullable response holding features, extending BaseResponse.
 */
package com.lorrorel.core.models.autoCompleteResponse

import com.lorrorel.core.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class GeocodeEarthAutocompleteResponse(
	@field:SerializedName("response")
	val response: Response? = null
):BaseResponse()
