/*
 * Gson maps this reply: an optional BlockDetail, a success flag and an error code.
 */
package com.lorrorel.provider.models.GetSolbeTraDetail

import com.google.gson.annotations.SerializedName

/**
 * isSuccess defaults to false, and the other two fields stay null when their keys are missing.
 */
data class GetSolbeTraDetailsResponse(

	@field:SerializedName("block_detail")
	val blockDetail: BlockDetail? = null,

	@field:SerializedName("success")
	val isSuccess: Boolean = false,

	@field:SerializedName("error_code")
	val errorCode: String? = null
)
