package app.geocode

import app.model2.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Adds the nested "response" object on top of BaseResponse.
 */
data class GeocodeEarthAutocompleteResponse(
	@field:SerializedName("response")
	val response: Response? = null
):BaseResponse()
