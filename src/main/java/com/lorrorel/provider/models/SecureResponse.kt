/*
 * Reply that carries a single string from the "edata" key and extends BaseResponse.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class SecureResponse(
    @SerializedName("edata")
    val edata: String? = null
) : BaseResponse()
