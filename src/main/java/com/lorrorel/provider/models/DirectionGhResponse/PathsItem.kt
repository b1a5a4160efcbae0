/*
 * Describes one route path, with distance as a double, time as an integer and points as a string.
 */
package com.lorrorel.provider.models.DirectionGhResponse

import com.google.gson.annotations.SerializedName

data class PathsItem(

	@field:SerializedName("distance")
	val distance: Double = 0.0,

	@field:SerializedName("time")
	val time: Int = 0,

	@field:SerializedName("points")
	val points: String? = null
)
