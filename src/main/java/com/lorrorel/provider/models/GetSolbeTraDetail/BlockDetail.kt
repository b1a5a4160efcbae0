/*
 * Gson nests this block detail under "block_detail" in GetSolbeTraDetailsResponse.
 */
package com.lorrorel.provider.models.GetSolbeTraDetail

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * endTime starts as the construction time, so an absent end_time yields now rather than null.
 */
data class BlockDetail(

	@field:SerializedName("end_time")
	val endTime: Date? = Date(),

	@field:SerializedName("message")
	val message: String? = null
)
