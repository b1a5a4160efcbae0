/*
 * Gson model of a reply that carries a list of user survey responses alongside the BaseResponse
 * fields.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class PendingSurveyResponse(
        @SerializedName("user_survey_response")
        val userSurveyResponse: List<UserSurveyResponse>? = null) : BaseResponse()
