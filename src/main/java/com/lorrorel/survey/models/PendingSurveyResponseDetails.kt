/*
 * Gson model of a reply that carries one user survey response alongside the BaseResponse fields.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class PendingSurveyResponseDetails(
    @SerializedName("user_survey_response")
    val userSurveyResponse: UserSurveyResponse? = null) : BaseResponse()
