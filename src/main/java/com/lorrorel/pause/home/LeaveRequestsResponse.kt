/*
 * Gson parses the response's JSON data array into a nullable list of pause requests.
 */
package com.lorrorel.pause.home

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class LeaveRequestsResponse(
    @SerializedName("data")
    val sections: List<PauseRequest>? = null
) : BaseResponse()
