/*
 * Gson nests this object under "triplocation" in GetGoogleMapPathResponse.
 */
package com.lorrorel.provider.models.GetGoogleMapPath

import com.google.gson.annotations.SerializedName

/**
 * It has two path strings, one per named leg, and a list of string lists. Every field stays null
 * when its key is absent.
 */
data class Triplocation(

	@field:SerializedName("googlePathStartLocationToPickUpLocation")
	val googlePathStartLocationToPickUpLocation: String? = null,

	@field:SerializedName("googlePickUpLocationToDestinationLocation")
	val googlePickUpLocationToDestinationLocation: String? = null,

	@field:SerializedName("startTripToEndTripLocations")
	val startTripToEndTripLocations: List<List<String>>? = null
)
