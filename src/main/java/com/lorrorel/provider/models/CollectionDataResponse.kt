/*
 * Gson response extending BaseResponse that wraps an optional Data payload under "data".
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CollectionDataResponse(
    @SerializedName("data")
    val data: Data?=null
):BaseResponse()
