/*
 * Wraps the nullable list of route paths from a directions JSON response.
 */
package com.lorrorel.provider.models.DirectionGhResponse

import com.google.gson.annotations.SerializedName

data class DirectionGHResponse(

	@field:SerializedName("paths")
	val paths: List<PathsItem>? = null
)
