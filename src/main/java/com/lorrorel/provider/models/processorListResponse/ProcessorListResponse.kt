/*
 * Gson fills this processor-list reply from its JSON keys; because every field has a default,
 * fields absent from the JSON keep those defaults.
 */
package com.lorrorel.provider.models.processorListResponse

import com.google.gson.annotations.SerializedName

data class ProcessorListResponse(

	@SerializedName("success")
	val success: Boolean = false,

	@SerializedName("error_code")
	val errorCode: Int = 0,

	@SerializedName("processors")
	val processors: ArrayList<Processors>? = null
)
