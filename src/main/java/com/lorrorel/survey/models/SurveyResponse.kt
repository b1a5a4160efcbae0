/*
 * Gson model of one survey question. Gson fills each property from the JSON key named in its
 * SerializedName annotation, and every property is nullable with a null default, so keys missing
 * from the reply leave their properties null.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName

data class SurveyResponse(
        @SerializedName("_id")
        val id: String? = null,
        @SerializedName("question")
        val question: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("response_type")
        val responseType: ResponseType? = null,
        @SerializedName("unique_id")
        val uniqueId: Int? = null,
        @SerializedName("valid_survey_responses")
        val validSurveyResponses: List<String>? = null,
        @SerializedName("depend_on_survey_question")
        val dependOnSurveyQuestion: Int? = null,
        @SerializedName("depend_on_survey_question_responses")
        val dependOnSurveyQuestionResponses: List<String>? = null)
