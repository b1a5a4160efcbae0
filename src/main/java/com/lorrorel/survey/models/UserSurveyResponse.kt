package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName

/**
 * One survey sent to the driver, with its questions.
 */
data class UserSurveyResponse(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("survey_responses")
    val surveyResponses: List<SurveyResponse>? = null,
    @SerializedName("promo_reward")
    val promoReward: Boolean = false,
)
