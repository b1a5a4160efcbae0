/*
 * Reply whose "data" array Gson reads into a list of home sections.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class RichContentResponse(
    @SerializedName("data") val sections: MutableList<HomeSection>? = null
): BaseResponse()
