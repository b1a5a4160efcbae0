/*
 * Adds a nullable promo_reward flag to BaseResponse for a survey submission.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class SubmitSurveyResponse(
    @SerializedName("promo_reward") val promoReward: Boolean? = null,
) : BaseResponse()
