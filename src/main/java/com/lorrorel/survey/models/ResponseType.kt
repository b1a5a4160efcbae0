/*
 * Gson reads and writes each constant by its lowercase snake_case server name; a name not listed
 * here is read as null instead of failing.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName

/**
 * How a survey question is answered.
 */
enum class ResponseType {
    @SerializedName("opt_in")
    OPT_IN,

    @SerializedName("text")
    TEXT,

    @SerializedName("stars_grade")
    STARS_GRADE,

    @SerializedName("single_selection_list")
    SINGLE_SELECTION_LIST,

    @SerializedName("multi_selection_list")
    MULTI_SELECTION_LIST,

    @SerializedName("emoji_grade")
    EMOJI_GRADE,

    @SerializedName("number_grade")
    NUMBER_GRADE
}
