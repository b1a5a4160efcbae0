/*
 * One autocomplete result from Gson: its geometry and its properties, both nullable.
 */
package com.lorrorel.core.models.autoCompleteResponse

import com.google.gson.annotations.SerializedName

data class FeaturesItem(

	@field:SerializedName("geometry")
	var geometry: Geometry? = null,

	@field:SerializedName("properties")
	var properties: Properties? = null

)
