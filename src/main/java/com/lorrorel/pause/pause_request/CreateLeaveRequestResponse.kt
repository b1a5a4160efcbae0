/*
 * Holds the reply to creating a leave request, with Gson mapping each snake_case JSON key onto a
 * nullable property of a BaseResponse subclass.
 */
package com.lorrorel.pause.pause_request

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CreateLeaveRequestResponse(
    @SerializedName("days_requested") val daysRequested: Double?=0.0,
    @SerializedName("end_date") val endDate: String?=null,
    @SerializedName("pause_type_id") val pauseTypeId: String?=null,
    @SerializedName("request_id") val requestId: String?=null,
    @SerializedName("start_date") val startDate: String?=null,
    @SerializedName("status") val status: String?=null
) : BaseResponse()
