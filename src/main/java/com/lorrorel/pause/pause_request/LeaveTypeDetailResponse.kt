/*
 * Gson-mapped wrapper that holds one PauseType read from the JSON key "pauses" and extends
 * BaseResponse.
 */
package com.lorrorel.pause.pause_request

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.pause.home.PauseType

data class LeaveTypeDetailResponse(
    @SerializedName( "pauses") val pauseType: PauseType? = null,
): BaseResponse() {
}
