/*
 * Gson fills coordinates from a feature's JSON coordinates array.
 */
package com.lorrorel.core.models.autoCompleteResponse

import com.google.gson.annotations.SerializedName

data class Geometry(

	@field:SerializedName("coordinates")
	var coordinates: List<Double>? = null
)
