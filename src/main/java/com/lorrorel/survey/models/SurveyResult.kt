package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName

/**
 * The answers given to one question, as sent to the server.
 */
data class SurveyResult(
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("responses")
    val responses: List<Any?>? = null,
)
