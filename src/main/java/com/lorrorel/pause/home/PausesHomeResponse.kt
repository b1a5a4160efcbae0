/*
 * Gson response model whose JSON "pauses" array becomes sections, left null when absent.
 */
package com.lorrorel.pause.home

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class PausesHomeResponse(
    @SerializedName("pauses")
    val sections: List<PauseType>? = null
) : BaseResponse()
