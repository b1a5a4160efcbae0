/*
 * Carries a withdraw result, which is a success flag defaulting to false plus an optional error
 * code string.
 */
package com.lorrorel.provider.models.DriverWithdrawResponse

import com.google.gson.annotations.SerializedName

data class DriverWithdrawResponse(

	@field:SerializedName("success")
	val isSuccess: Boolean = false,

	@field:SerializedName("error_code")
	val errorCode: String? = null
)
