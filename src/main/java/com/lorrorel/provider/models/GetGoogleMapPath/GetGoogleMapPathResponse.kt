/*
 * Gson fills this reply from JSON, nesting the path data under a Triplocation object.
 */
package com.lorrorel.provider.models.GetGoogleMapPath

import com.google.gson.annotations.SerializedName

/**
 * isSuccess defaults to false, so a reply without a success key reads as failure.
 */
data class GetGoogleMapPathResponse(

	@field:SerializedName("success")
	var isSuccess: Boolean = false,

	@field:SerializedName("error_code")
	val errorCode: String? = null,

	@field:SerializedName("triplocation")
	val triplocation: Triplocation? = null

)
