/*
 * Reply whose "data" array Gson reads into a list of surge zones.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class SurgeZonesResponse(
    @SerializedName("data") val sections: ArrayList<SurgeZone>? = null
): BaseResponse()
