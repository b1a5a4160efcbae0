/*
 * Response that extends BaseResponse with a list of alert messages read from the JSON "data" key.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class HomeAlertsResponse(
    @field:SerializedName("data")
    val sections: ArrayList<AlertMessage> = arrayListOf<AlertMessage>()

): BaseResponse()
